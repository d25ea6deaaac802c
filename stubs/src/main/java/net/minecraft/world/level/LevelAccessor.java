// Stand-in for Minecraft's LevelAccessor: only what shifted_lens calls.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
    /**
     * Abstract here, where Minecraft gives a default that queues the fluid tick.
     */
    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    RandomSource m_213780_();

    void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    void m_5898_(@Nullable Player player, int type, BlockPos pos, int data);
}
