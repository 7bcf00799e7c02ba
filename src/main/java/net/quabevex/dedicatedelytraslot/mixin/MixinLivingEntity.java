/*
 * Lets a player glide with a glider item in the first slot of the Curios "back" slot. The canGlide
 * hook only turns a false result true when the player is airborne, not riding and not levitating.
 * The updateFallFlying hook runs just before vanilla's own canGlide check and takes over each
 * tick's handling whenever no equipped slot holds a glider. It stops the flight when the back item
 * is missing or about to break, and on the server it damages the back item on a fixed tick
 * cadence.
 */
package net.quabevex.dedicatedelytraslot.mixin;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Mixin to intercept elytra gliding logic.
 * This logic is shared between the client (for visual/physics prediction) and the server (authoritative).
 */
@Mixin(LivingEntity.class)
public abstract class MixinLivingEntity {

    /**
     * Read-only here: the current gliding tick count sets the damage cadence below.
     */
    @Shadow protected int fallFlyTicks;

    @Inject(method = "canGlide", at = @At("RETURN"), cancellable = true)
    private void onCanGlide(CallbackInfoReturnable<Boolean> cir) {
        // If vanilla logic already allows gliding (e.g. real Elytra), we don't need to do anything.
        if (cir.getReturnValue()) {
            return;
        }

        LivingEntity entity = (LivingEntity) (Object) this;

        // The same three conditions guard updateFallFlying, so the two hooks agree on when the
        // back glider applies.
        if (!entity.onGround() && !entity.isPassenger() && !entity.hasEffect(MobEffects.LEVITATION)) {
            if (entity instanceof Player player) {
                CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
                    handler.getStacksHandler("back").ifPresent(backHandler -> {
                        ItemStack stack = backHandler.getStacks().getStackInSlot(0);

                        // A glider whose next point of damage would break it is refused, so it
                        // never breaks mid-flight.
                        if (stack.has(DataComponents.GLIDER) && !stack.nextDamageWillBreak()) {
                            cir.setReturnValue(true);
                        }
                    });
                });
            }
        }
    }

    @Inject(method = "updateFallFlying", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/LivingEntity;canGlide()Z"), cancellable = true)
    private void onUpdateFallFlying(CallbackInfo ci) {
        LivingEntity entity = (LivingEntity) (Object) this;

        // Returning without cancelling leaves the vanilla flow unchanged.
        if (!(entity instanceof Player player)) return;
        if (player.onGround() || player.isPassenger() || player.hasEffect(MobEffects.LEVITATION)) return;

        boolean hasEquippedGlider = false;
        for (EquipmentSlot slot : EquipmentSlot.VALUES) {
            ItemStack slotStack = player.getItemBySlot(slot);
            if (LivingEntity.canGlideUsing(slotStack, slot)) {
                hasEquippedGlider = true;
                break;
            }
        }

        // Equipped gliders are handled by vanilla.
        if (hasEquippedGlider) return;

        // If the player has no Curios inventory or no "back" handler, neither lambda runs and
        // vanilla continues with its own check.
        CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
            handler.getStacksHandler("back").ifPresent(backHandler -> {
                ItemStack back = backHandler.getStacks().getStackInSlot(0);

                if (back.has(DataComponents.GLIDER)) {
                    if (back.nextDamageWillBreak()) {
                        player.stopFallFlying();
                        ci.cancel();
                        return;
                    }

                    // Damage the glider once every 20 gliding ticks, server side only.
                    if (!player.level().isClientSide()) {
                        // For example, fallFlyTicks 19 gives 20 and step 2, so damage is applied.
                        // A value of 29 gives 30 and step 3, so it is skipped. Both tests together
                        // mean the next tick is a multiple of 20.
                        int nextGlideTick = this.fallFlyTicks + 1;
                        if (nextGlideTick % 10 == 0) {
                            int tickStep = nextGlideTick / 10;
                            if (tickStep % 2 == 0) {
                                back.hurtAndBreak(1, player, EquipmentSlot.CHEST);
                                player.gameEvent(GameEvent.ELYTRA_GLIDE);
                            }
                        }
                    }

                    // Cancelling returns before vanilla's canGlide check and the rest of the
                    // method.
                    ci.cancel();
                } else {
                    // The back slot holds no glider, so gliding ends here rather than falling
                    // through to vanilla.
                    player.stopFallFlying();
                    ci.cancel();
                }
            });
        });
    }
}
