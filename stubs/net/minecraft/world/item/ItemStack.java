// Minecraft stand-in: damage stops at the item's maximum; the elytra is the glider.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
    public boolean has(Object glider) { return item == Items.ELYTRA; }
    public boolean nextDamageWillBreak() { return item.maxDamage() > 0 && damage + 1 >= item.maxDamage(); }
    /**
     * The stack keeps its item here, unlike Minecraft, which empties it on breaking.
     */
    public void hurtAndBreak(int amount, Object entity, Object slot) { damage = Math.min(damage + amount, item.maxDamage()); }
}
