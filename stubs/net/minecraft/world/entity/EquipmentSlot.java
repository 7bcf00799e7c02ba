// Minecraft stand-in.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    /**
     * Only two slots here; Minecraft's enum also has the off hand, armour and body slots.
     */
    MAINHAND, CHEST;
    public static final EquipmentSlot[] VALUES = values();
}
