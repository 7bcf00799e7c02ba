// Minecraft stand-in: it ticks, glides and wears its chest glider as vanilla does.
package net.minecraft.world.entity;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class LivingEntity {
    public int glideEvents;
    protected int fallFlyTicks;
    protected boolean fallFlying;
    public boolean onGround, passenger, levitating;
    public ItemStack chest = ItemStack.EMPTY;
    public final AttributeInstance glidingFlight = new AttributeInstance();

    /**
     * Always a new server-side level here.
     */
    public Level level() { return new Level(false); }
    public boolean onGround() { return onGround; }
    public boolean isPassenger() { return passenger; }
    public boolean hasEffect(Object levitation) { return levitating; }
    public void gameEvent(Object elytraGlide) { glideEvents++; }
    public boolean isFallFlying() { return fallFlying; }
    public void tryToStartFallFlying() { fallFlying |= canGlide(); }
    public void stopFallFlying() { fallFlying = false; }
    public AttributeInstance getAttribute(Object glidingFlight) { return this.glidingFlight; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.CHEST ? chest : ItemStack.EMPTY; }

    public static boolean canGlideUsing(ItemStack stack, EquipmentSlot slot) {
        return slot == EquipmentSlot.CHEST && stack.has(DataComponents.GLIDER) && !stack.nextDamageWillBreak();
    }

    /**
     * Only the chest is tried here; Minecraft checks every equipment slot for a glider.
     */
    public boolean canGlide() { return !onGround && !passenger && !levitating && canGlideUsing(chest, EquipmentSlot.CHEST); }

    public void tick() {
        if (fallFlying) updateFallFlying();
        fallFlyTicks = fallFlying ? fallFlyTicks + 1 : 0;
        if (this instanceof Player player) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
    }

    protected void updateFallFlying() {
        // Never sends the glide game event, which Minecraft emits every ten flight ticks, and
        // always damages the chest instead of a random gliding slot.
        if (!canGlide()) stopFallFlying();
        else if ((fallFlyTicks + 1) % 20 == 0) chest.hurtAndBreak(1, this, EquipmentSlot.CHEST);
    }
}
