/*
 * Runs the mod end to end through the stub loader: parameterized cases pass main a space-separated
 * argument string and search captured standard output for one expected line, one test toggles each
 * glide blocker around a back-slot elytra, and one compares the mod's data files.
 */
package net.quabevex.dedicatedelytraslot;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class DedicatedElytraSlotTest {
    /**
     * Arguments are item, starting damage, tick count and an optional fourth word that also puts
     * an elytra in the chest; at damage 431 the elytra's next hit would break it (431 + 1 >= 432),
     * so the 429 case expects no gliding at tick 60.
     */
    @ParameterizedTest
    @CsvSource({
        "elytra 0 40, tick 40: gliding=true GLIDING_FLIGHT=1.0 back damage=2 chest damage=0 glide events=2",
        "elytra 0 20, config screen: ConfigurationScreen",
        "elytra 0 20, back slot renderer drew: elytra model",
        "elytra 429 60, tick 60: gliding=false GLIDING_FLIGHT=0.0 back damage=431",
        "elytra 0 20 chest, back damage=0 chest damage=1 glide events=0"})
    void startShows(String args, String expected) throws Exception {
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        loader.Start.main(args.split(" "));
        // On failure the whole captured output is shown.
        assertTrue(out.toString().contains(expected), out::toString);
        // The mod must have registered Config.SPEC as its COMMON config.
        assertSame(Config.SPEC, loader.Start.CONTAINER.get(net.neoforged.fml.config.ModConfig.Type.COMMON));
    }

    @Test
    void backGliderNeedsTheAirNoMountNoLevitationAndToStayInTheSlot() {
        var player = new net.minecraft.server.level.ServerPlayer();
        var back = top.theillusivec4.curios.api.CuriosApi.getCuriosInventory(player).orElseThrow().getStacksHandler("back").orElseThrow();
        back.stack = new ItemStack(Items.ELYTRA);
        player.onGround = true;
        assertFalse(player.canGlide());
        player.onGround = false;
        player.passenger = true;
        assertFalse(player.canGlide());
        player.passenger = false;
        player.levitating = true;
        assertFalse(player.canGlide());
        player.levitating = false;
        player.tryToStartFallFlying();
        // Emptying the back slot after takeoff must end the flight on the next tick.
        back.stack = ItemStack.EMPTY;
        player.tick();
        assertFalse(player.isFallFlying());
    }

    @Test
    void dataGivesPlayersABackSlotThatTakesTheElytra() throws IOException {
        // Exact text is compared, trailing newline included.
        assertEquals("{\"entities\": [\"player\"], \"slots\": [\"back\"]}\n", read("data/dedicatedelytraslot/curios/entities/player.json"));
        assertEquals("{\"values\": [\"minecraft:elytra\"]}\n", read("data/curios/tags/item/back.json"));
    }

    static String read(String path) throws IOException {
        return new String(ClassLoader.getSystemResourceAsStream(path).readAllBytes());
    }
}
