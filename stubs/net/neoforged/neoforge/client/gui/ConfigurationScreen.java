// NeoForge stand-in.
package net.neoforged.neoforge.client.gui;

public class ConfigurationScreen {
    /**
     * Ignores both arguments and is no Screen here, unlike NeoForge's screen.
     */
    public ConfigurationScreen(net.neoforged.fml.ModContainer mod, Object parent) {}
}
