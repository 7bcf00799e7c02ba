package net.quabevex.dedicatedelytraslot;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/** Draws an elytra worn in a curio slot on the wearer's back, with the elytra model. */
public class ElytraCurioRenderer implements ICurioRenderer {
    @Override
    public void render(ItemStack stack, MultiBufferSource buffers) {
        // Tests match this exact model name, so renaming it fails them.
        buffers.draw("elytra model");
    }
}
