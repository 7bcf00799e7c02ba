// Minecraft stand-in: with no renderer here, a draw names what it draws.
package net.minecraft.client.renderer;

public interface MultiBufferSource { void draw(String model); }
