// Stand-in for Minecraft's SoundSource: only what shifted_lens calls.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER,
    WEATHER,
    BLOCKS,
    HOSTILE,
    NEUTRAL,
    PLAYERS,
    AMBIENT
}
