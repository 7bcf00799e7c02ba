// NeoForge stand-in.
package net.neoforged.neoforge.client.gui;

public interface IConfigScreenFactory {
    /**
     * Returns Object here, where NeoForge's factory returns a Screen.
     */
    Object createScreen(net.neoforged.fml.ModContainer container, Object modListScreen);
}
