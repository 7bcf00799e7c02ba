// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(0), STONE = new Item(0), ELYTRA = new Item(432);
}
