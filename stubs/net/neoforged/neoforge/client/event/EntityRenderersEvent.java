// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

public class EntityRenderersEvent {
    /**
     * Carries no renderers, skins or context here, unlike NeoForge's event.
     */
    public static class AddLayers extends net.neoforged.bus.api.Event {}
}
