// Stand-in for Minecraft's FlyingAnimal: only what shifted_lens calls.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean m_29443_();
}
