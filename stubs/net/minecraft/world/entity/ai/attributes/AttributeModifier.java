// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public record AttributeModifier(Object id, double amount, Operation operation) {
    /**
     * Only the additive operation here; Minecraft also has two multiplying ones.
     */
    public enum Operation { ADD_VALUE }
}
