// Curios stand-in: the renderers registered by item.
package top.theillusivec4.curios.api.client;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.*;

public interface ICurioRenderer {
    Map<Item, Supplier<ICurioRenderer>> RENDERERS = new HashMap<>();

    /**
     * Two arguments only; Curios also passes slot context, pose stack and light.
     */
    void render(ItemStack stack, net.minecraft.client.renderer.MultiBufferSource buffers);

    static void register(Item item, Supplier<ICurioRenderer> renderer) { RENDERERS.put(item, renderer); }
}
