// Stand-in for Minecraft's AbstractFish: only what shifted_lens calls; the plain goals, swimming, bucket pickup and flop on land.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractFish extends WaterAnimal implements Bucketable {
    private static final EntityDataAccessor<Boolean> FROM_BUCKET = SynchedEntityData.m_135353_(AbstractFish.class, EntityDataSerializers.f_135035_);

    protected AbstractFish(EntityType<? extends AbstractFish> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 3.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 8.0F, 1.6D, 1.4D, EntitySelector.f_20408_::test));
        // A plain swim goal here. Minecraft's fish use their own, which does not fire while a
        // schooling fish follows a leader.
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 1.0D, 40));
    }

    protected abstract SoundEvent m_5699_();

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(FROM_BUCKET, false);
    }

    /**
     * The flag is not saved with the entity here. Minecraft writes it as FromBucket and keeps fish
     * released from a bucket from despawning.
     */
    public boolean m_27487_() {
        return this.f_19804_.m_135370_(FROM_BUCKET);
    }

    public void m_27497_(boolean fromBucket) {
        this.f_19804_.m_135381_(FROM_BUCKET, fromBucket);
    }

    public void m_6872_(ItemStack stack) {
        Bucketable.m_148822_(this, stack);
    }

    public void m_142278_(CompoundTag tag) {
        Bucketable.m_148825_(this, tag);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return Bucketable.bucketMobPickup(player, hand, this).orElse(super.m_6071_(player, hand));
    }

    public SoundEvent m_142623_() {
        return SoundEvents.f_11782_;
    }

    /** In water a fish swims by its input and slows down, sinking a little while it has no target. */
    @Override
    public void m_7023_(Vec3 input) {
        if (this.m_21515_() && this.m_20069_()) {
            this.m_19920_(0.01F, input);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
            if (this.m_5448_() == null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
            }
        } else {
            super.m_7023_(input);
        }
    }

    /** Out of water and on the ground, a fish hops in a random direction and flops. */
    @Override
    public void m_8107_() {
        // Minecraft also requires a vertical collision and marks the hop as an impulse.
        if (!this.m_20069_() && this.m_20096_()) {
            this.m_20256_(this.m_20184_().m_82520_((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.05F, 0.4F, (this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.05F));
            this.m_6853_(false);
            this.m_5496_(this.m_5699_(), this.m_6121_(), this.m_6100_());
        }
        super.m_8107_();
    }
}
