// The start, a NeoForge client stand-in: loads the mod, then glides a server player; args: elytra|stone|air, damage, ticks, [chest].
package loader;

import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class Start {
    public static final net.neoforged.fml.ModContainer CONTAINER = new net.neoforged.fml.ModContainer();

    static {
        var modBus = net.neoforged.bus.api.BusBuilder.builder().build();
        new net.quabevex.dedicatedelytraslot.DedicatedElytraSlot(modBus, CONTAINER);
        new net.quabevex.dedicatedelytraslot.DedicatedElytraSlotClient(modBus, CONTAINER);
        modBus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.AddLayers());
    }

    public static void main(String[] args) throws Exception {
        var player = new net.minecraft.server.level.ServerPlayer();
        var back = new ItemStack((Item) Items.class.getField(args[0].toUpperCase()).get(null));
        back.setDamageValue(Integer.parseInt(args[1]));
        player.chest = new ItemStack(args.length > 3 ? Items.ELYTRA : Items.AIR);
        top.theillusivec4.curios.api.CuriosApi.getCuriosInventory(player).orElseThrow().getStacksHandler("back").orElseThrow().stack = back;
        player.tryToStartFallFlying();
        for (int tick = 1; tick <= Integer.parseInt(args[2]); tick++) {
            player.tick();
            if (tick % 20 == 0) System.out.printf("tick %d: gliding=%s GLIDING_FLIGHT=%s back damage=%d chest damage=%d glide events=%d%n", tick,
                    player.isFallFlying(), player.glidingFlight.getValue(), back.getDamageValue(), player.chest.getDamageValue(), player.glideEvents);
        }
        var screen = ((IConfigScreenFactory) CONTAINER.get(IConfigScreenFactory.class)).createScreen(CONTAINER, null);
        System.out.println("config screen: " + screen.getClass().getSimpleName());
        var renderer = ICurioRenderer.RENDERERS.get(back.getItem());
        if (renderer != null) renderer.get().render(back, model -> System.out.println("back slot renderer drew: " + model));
    }
}
