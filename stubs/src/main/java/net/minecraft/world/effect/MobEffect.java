// Stand-in for Minecraft's MobEffect: only what shifted_lens calls.
package net.minecraft.world.effect;

public class MobEffect {
}
