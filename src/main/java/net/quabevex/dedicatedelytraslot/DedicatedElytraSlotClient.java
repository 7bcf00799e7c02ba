/*
 * Client-only setup that offers the default config screen for this mod and registers a Curios
 * renderer for elytra items once entity render layers are being added.
 */
package net.quabevex.dedicatedelytraslot;

import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import top.theillusivec4.curios.api.client.ICurioRenderer;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = DedicatedElytraSlot.MODID, dist = Dist.CLIENT)
public class DedicatedElytraSlotClient {
    public DedicatedElytraSlotClient(IEventBus modEventBus, ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        // Listening on the mod event bus makes onAddLayers run when the game adds entity render
        // layers.
        modEventBus.addListener(this::onAddLayers);
    }

    private void onAddLayers(EntityRenderersEvent.AddLayers event) {
        // Passes a constructor reference, so no renderer is built in this method itself.
        ICurioRenderer.register(Items.ELYTRA, ElytraCurioRenderer::new);
    }
}
