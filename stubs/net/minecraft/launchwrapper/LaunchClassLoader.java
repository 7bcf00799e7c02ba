// LaunchWrapper stand-in: the system class loader; it weaves the classes of the project's class folders.
package net.minecraft.launchwrapper;

public class LaunchClassLoader extends ClassLoader {
    private org.spongepowered.asm.mixin.transformer.IMixinTransformer transformer;

    public LaunchClassLoader(ClassLoader parent) {
        super(parent);
        Launch.classLoader = this;
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        var url = getResource(name.replace('.', '/') + ".class");
        if (url == null || !url.getProtocol().equals("file") || name.startsWith(getClass().getPackageName())) return super.loadClass(name, resolve);
        try (var in = url.openStream()) {
            if (transformer == null) transformer = Launch.weave();
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
