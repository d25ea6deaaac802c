// Stand-in for Forge's ModLoadingContext: only what shifted_lens calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final List<ModConfig> configs = new ArrayList<>();
    private String activeModId = "minecraft";

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        this.configs.add(new ModConfig(type, spec, this.activeModId));
    }

    /** Set by the loader while it constructs a mod. */
    public void setActiveModId(String modid) {
        this.activeModId = modid;
    }

    public List<ModConfig> configs() {
        return this.configs;
    }
}
