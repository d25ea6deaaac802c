// Stand-in for Minecraft's FluidState: only what shifted_lens calls.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() {
        return this.type;
    }

    public boolean m_76178_() {
        return this.type == Fluids.f_76191_;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return tag.contains(ForgeRegistries.FLUIDS.getKey(this.type));
    }
}
