// Stand-in for Minecraft's Fluids: only what shifted_lens calls.
package net.minecraft.world.level.material;

import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    public static final Fluid f_76191_ = ForgeRegistries.vanilla(ForgeRegistries.FLUIDS, "empty", new Fluid(0));
    public static final FlowingFluid f_76193_ = ForgeRegistries.vanilla(ForgeRegistries.FLUIDS, "water", new FlowingFluid(5));
}
