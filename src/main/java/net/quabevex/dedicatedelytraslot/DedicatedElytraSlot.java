/*
 * Gives a player gliding flight while the first stack in their Curios "back" slot is a glider that
 * can take another point of damage, and takes it away otherwise. The constructor registers the
 * instance on the game event bus so onPlayerTick runs after each player tick, then registers the
 * common config spec.
 */
package net.quabevex.dedicatedelytraslot;

import com.mojang.logging.LogUtils;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.CuriosApi;

@Mod(DedicatedElytraSlot.MODID)
public class DedicatedElytraSlot {
    public static final String MODID = "dedicatedelytraslot";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Fixed key of the flight modifier, used to check whether this mod's modifier is applied and
     * to remove only that modifier.
     */
    private static final Identifier CURIOS_FLIGHT_ID =
            Identifier.fromNamespaceAndPath(MODID, "curios_elytra_flight");

    public DedicatedElytraSlot(IEventBus modEventBus, ModContainer modContainer) {
        NeoForge.EVENT_BUS.register(this);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // If the player has no Curios inventory or no "back" slot, nothing happens, so a modifier
        // added earlier stays in place.
        CuriosApi.getCuriosInventory(player)
                .flatMap(handler -> handler.getStacksHandler("back"))
                .ifPresent(stackHandler -> {
                    ItemStack stack = stackHandler.getStacks().getStackInSlot(0);
                    var flightAttribute = player.getAttribute(NeoForgeMod.GLIDING_FLIGHT);

                    if (flightAttribute != null) {
                        // Grant gliding while a usable glider sits in the back slot
                        if (stack.has(DataComponents.GLIDER) && !stack.nextDamageWillBreak()) {
                            // Checked first so repeated ticks never add a second modifier under
                            // the same key.
                            if (!flightAttribute.hasModifier(CURIOS_FLIGHT_ID)) {
                                flightAttribute.addTransientModifier(
                                        new AttributeModifier(CURIOS_FLIGHT_ID, 1.0, AttributeModifier.Operation.ADD_VALUE)
                                );
                            }
                        } else if (flightAttribute.hasModifier(CURIOS_FLIGHT_ID)) {
                            flightAttribute.removeModifier(CURIOS_FLIGHT_ID);
                        }
                    }
                });
    }
}
