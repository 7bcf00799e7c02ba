// NeoForge stand-in.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        /**
         * Always an empty spec, with no define methods on this builder.
         */
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
}
