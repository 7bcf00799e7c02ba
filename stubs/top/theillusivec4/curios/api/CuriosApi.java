// Curios stand-in: an entity's curio slots, one stack each.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class CuriosApi {
    private static final Map<Object, Inventory> INVENTORIES = new WeakHashMap<>();

    /**
     * Any object gets an inventory here; Curios gives an empty Optional for entities without one.
     */
    public static Optional<Inventory> getCuriosInventory(Object entity) { return Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new Inventory())); }

    public static class Inventory extends HashMap<String, Slot> {
        /**
         * Unknown ids make a new slot here instead of an empty Optional.
         */
        public Optional<Slot> getStacksHandler(String id) { return Optional.of(computeIfAbsent(id, i -> new Slot())); }
    }

    public static class Slot {
        public ItemStack stack = ItemStack.EMPTY;

        public Slot getStacks() { return this; }
        public ItemStack getStackInSlot(int index) { return stack; }
    }
}
