// NeoForge stand-in: it keeps what a mod registers.
package net.neoforged.fml;

public class ModContainer extends java.util.HashMap<Object, Object> {
    public void registerConfig(Object type, Object spec) { put(type, spec); }
    public <T> void registerExtensionPoint(Class<T> point, T extension) { put(point, extension); }
}
