// NeoForge stand-in.
package net.neoforged.neoforge.common;

public enum NeoForgeMod { GLIDING_FLIGHT }
