// Stand-in for Minecraft's SimpleWaterloggedBlock: only what shifted_lens names (a block that can hold water).
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
