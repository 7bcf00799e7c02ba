// LaunchWrapper stand-in: the Mixin service, and the blackboard that keeps Mixin's global properties.
package net.minecraft.launchwrapper;

import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launch extends MixinServiceAbstract implements IClassBytecodeProvider {
    public static final Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader;
    private static IMixinTransformerFactory transformers;

    // Starts Mixin with the mixin config named in the mod's neoforge.mods.toml.
    static IMixinTransformer weave() throws Exception {
        MixinBootstrap.init();
        String toml = new String(ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes());
        Mixins.addConfiguration(toml.replaceAll("(?s).*\\[\\[mixins]]\\s*config\\s*=\\s*\"([^\"]+)\".*", "$1"));
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return transformers.createTransformer();
    }

    public String getName() { return "Launch"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    /**
     * The transform flag is ignored here: the bytes come from the class path as they are, where
     * Mixin's interface asks for transformers to run when it is true.
     */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    @Override
    public void offer(IMixinInternal internal) {
        super.offer(internal);
        if (internal instanceof IMixinTransformerFactory factory) transformers = factory;
    }
}
