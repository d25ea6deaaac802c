// Stand-in for Minecraft's Rabbit: only what shifted_lens calls, plus its breed goal and the killer variant's attack and target goals.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Rabbit extends Animal {
    public Rabbit(EntityType<? extends Rabbit> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 3.0D).m_22268_(Attributes.f_22279_, 0.3D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new BreedGoal(this, 0.8D));
    }

    /** The killer bunny (as a summon's RabbitType 99 sets it) hunts players. */
    public void setVariant(Variant variant) {
        // Only these two goals are added here. Minecraft also gives the killer bunny 8 armor, a
        // hurt-by target goal, a wolf target and its name.
        if (variant == Variant.EVIL) {
            this.f_21345_.m_25352_(4, new RabbitAttackGoal(this));
            this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, null));
        }
    }

    public Rabbit getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return EntityType.f_20517_.m_20615_(level);
    }

    public enum Variant {
        BROWN,
        EVIL
    }

    static class RabbitAttackGoal extends MeleeAttackGoal {
        RabbitAttackGoal(Rabbit rabbit) {
            super(rabbit, 1.4D, true);
        }

        @Override
        protected double m_6639_(LivingEntity target) {
            return 4.0F + target.m_20205_();
        }
    }
}
