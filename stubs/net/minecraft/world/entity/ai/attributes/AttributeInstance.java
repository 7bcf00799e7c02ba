// Minecraft stand-in: its value is the sum of its modifiers, one per id.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance extends java.util.HashMap<Object, AttributeModifier> {
    public boolean hasModifier(Object id) { return containsKey(id); }
    public void removeModifier(Object id) { remove(id); }
    /**
     * No base value, unlike Minecraft.
     */
    public double getValue() { return values().stream().mapToDouble(AttributeModifier::amount).sum(); }

    public void addTransientModifier(AttributeModifier modifier) {
        if (putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException(modifier.id() + " is already applied");
    }
}
