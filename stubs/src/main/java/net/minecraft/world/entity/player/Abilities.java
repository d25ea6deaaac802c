// Stand-in for Minecraft's Abilities: only what shifted_lens calls.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
