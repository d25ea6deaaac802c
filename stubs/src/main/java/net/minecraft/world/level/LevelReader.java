// Stand-in for Minecraft's LevelReader: only what shifted_lens calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();

    int m_6924_(Heightmap.Types type, int x, int z);

    /**
     * Abstract here; Minecraft defaults this to a water tag test.
     */
    boolean m_46801_(BlockPos pos);

    Holder<Biome> m_204166_(BlockPos pos);

    boolean m_45527_(BlockPos pos);

    int m_45524_(BlockPos pos, int amount);

    int m_151558_();
}
