package net.quabevex.dedicatedelytraslot;

import net.neoforged.neoforge.common.ModConfigSpec;

/** The COMMON config that the mod registers; it holds no values yet. */
public class Config {
    /**
     * Tests expect this exact instance registered under COMMON.
     */
    static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
