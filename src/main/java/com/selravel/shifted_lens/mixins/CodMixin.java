/*
 * Reworks Cod when COD_REVAMP is on, with smoother swim controls, its own goal list and damped
 * in-water travel. The revamp also adds client animation states that pick flopping or swimming,
 * and a walk animation scaled by movement. Apart from the setting, it adds a synced integer
 * variant, saved under Variant and carried through buckets under BucketVariantTag. With the
 * setting on, the variant is chosen from biome tags when the cod is spawned. The controls are
 * swapped only once at construction, while the other revamp checks read the config on each call.
 */
package com.selravel.shifted_lens.mixins;

import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.entities.ai.goals.CustomRandomSwimGoal;
import com.selravel.shifted_lens.mixin_utils.AnimationStateAccess;
import com.selravel.shifted_lens.mixin_utils.VariantAccess;
import com.selravel.shifted_lens.registry.tags.SLBiomeTags;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FollowFlockLeaderGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Cod.class)
public abstract class CodMixin extends AbstractSchoolingFish implements AnimationStateAccess, VariantAccess {

    /**
     * Synced key for the variant, defined with value 0 in m_8097_ and read and written only
     * through the VariantAccess methods below.
     */
    @Unique private static final EntityDataAccessor<Integer> COD_VARIANT = SynchedEntityData.m_135353_(Cod.class, EntityDataSerializers.f_135028_);
    @Unique private final AnimationState shiftedLens$flopAnimationState = new AnimationState();
    @Unique private final AnimationState shiftedLens$swimmingAnimationState = new AnimationState();
    @Override public AnimationState shiftedLens$getSwimmingAnimationState() { return shiftedLens$swimmingAnimationState; }
    @Override public AnimationState shiftedLens$getFlopAnimationState() { return shiftedLens$flopAnimationState; }

    protected CodMixin(EntityType<? extends AbstractSchoolingFish> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void init(EntityType<? extends AbstractSchoolingFish> entityType, Level level, CallbackInfo callbackInfo) {
        // Read only here, so changing COD_REVAMP later leaves an existing cod's controls as they
        // were, while the other overrides follow the new value.
        if (ShiftedLensConfig.COD_REVAMP.get()) {
            this.f_21342_ = new SmoothSwimmingMoveControl(this, 1000, 8, 0.02F, 0.1F, false);
            this.f_21365_ = new SmoothSwimmingLookControl(this, 10);
        }
    }

    @Override
    protected void m_8099_() {
        if (ShiftedLensConfig.COD_REVAMP.get()) {
            // Lower numbers win when goals conflict, so finding water and panicking come before
            // avoiding players, wandering and following the school leader.
            f_21345_.m_25352_(0, new TryFindWaterGoal(this));
            f_21345_.m_25352_(1, new PanicGoal(this, 1.25D));
            f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, 8.0F, 1.6D, 1.4D, EntitySelector.f_20408_::test));
            f_21345_.m_25352_(3, new CustomRandomSwimGoal(this, 1.0D, 1, 16, 16, 3));
            f_21345_.m_25352_(4, new FollowFlockLeaderGoal(this));
        } else {
            super.m_8099_();
        }
    }

    @Override
    public int m_6031_() {
        // 10 takes the place of the parent's value only while the revamp is on.
        return ShiftedLensConfig.COD_REVAMP.get() ? 10 : super.m_6031_();
    }

    @Override
    public void m_7023_(@NotNull Vec3 travelVec) {
        if (ShiftedLensConfig.COD_REVAMP.get()) {
            // When m_21515_ and m_20069_ both hold, the cod moves by its speed and then keeps 0.9
            // of its velocity on each call: with no new input, 1.0 becomes 0.9, then 0.81.
            if (this.m_21515_() && this.m_20069_()) {
                this.m_19920_(this.m_6113_(), travelVec);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.9D));
            } else {
                super.m_7023_(travelVec);
            }
        } else {
            super.m_7023_(travelVec);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Animation states are only updated where the level's f_46443_ flag is set.
        if (this.m_9236_().f_46443_ && ShiftedLensConfig.COD_REVAMP.get()) {
            this.shiftedLens$setupAnimationStates();
        }
    }

    @Unique
    private void shiftedLens$setupAnimationStates() {
        // The two conditions are opposite, so at most one of the two states runs after each
        // update.
        this.shiftedLens$flopAnimationState.m_246184_(!this.m_20072_(), this.f_19797_);
        this.shiftedLens$swimmingAnimationState.m_246184_(this.m_20072_(), this.f_19797_);
    }

    @Override
    public void m_267651_(boolean flying) {
        if (ShiftedLensConfig.COD_REVAMP.get()) {
            float dist = (float) Mth.m_184648_(this.m_20185_() - this.f_19854_, this.m_20186_() - this.f_19855_, this.m_20189_() - this.f_19856_);
            // Movement since the last position, times 10 and capped at 1: moving 0.05 gives 0.5,
            // and moving 0.2 gives 1.
            float scale = Math.min(dist * 10.0F, 1.0F);
            this.f_267362_.m_267566_(scale, 0.4F);
        } else {
            super.m_267651_(flying);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // super runs first, so Cod's own entries are defined before the variant, which starts at
        // 0.
        this.f_19804_.m_135372_(COD_VARIANT, 0);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        // Written and read under Variant whatever the revamp setting, so a cod keeps its variant
        // across saves.
        compoundTag.m_128405_("Variant", this.shiftedLens$getVariant());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        this.shiftedLens$setVariant(compoundTag.m_128451_("Variant"));
    }

    @Override
    public void m_6872_(@NotNull ItemStack bucket) {
        // The shared bucket fields are saved first, then the variant is added to the same bucket
        // tag.
        Bucketable.m_148822_(this, bucket);
        CompoundTag compoundtag = bucket.m_41784_();
        compoundtag.m_128405_("BucketVariantTag", this.shiftedLens$getVariant());
    }

    @Override
    public void m_142278_(@NotNull CompoundTag compoundTag) {
        Bucketable.m_148825_(this, compoundTag);
        // 3 is the NBT type id for an int, so a missing or differently typed tag leaves the
        // current variant unchanged.
        if (compoundTag.m_128425_("BucketVariantTag", 3)) {
            this.shiftedLens$setVariant(compoundTag.m_128451_("BucketVariantTag"));
        }
    }

    @Override public int shiftedLens$getVariant() { return this.f_19804_.m_135370_(COD_VARIANT); }
    @Override public void shiftedLens$setVariant(int variant) { this.f_19804_.m_135381_(COD_VARIANT, variant); }

    @Unique
    private void shiftedLens$spawnCodVariant() {
        if (ShiftedLensConfig.COD_REVAMP.get()) {
            // The cold tag is tested first, so a biome in both tags gives 1 and a biome in neither
            // gives 0. With the revamp off, nothing is set and the variant keeps its current
            // value.
            if (this.m_9236_().m_204166_(this.m_20183_()).m_203656_(SLBiomeTags.SPAWNS_COLD_COD)) {
                this.shiftedLens$setVariant(1);
            } else if (this.m_9236_().m_204166_(this.m_20183_()).m_203656_(SLBiomeTags.SPAWNS_WARM_COD)) {
                this.shiftedLens$setVariant(2);
            } else {
                this.shiftedLens$setVariant(0);
            }
        }
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor level, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag compoundTag) {
        // The variant is chosen before the parent spawn setup runs.
        this.shiftedLens$spawnCodVariant();
        return super.m_6518_(level, difficulty, spawnType, spawnData, compoundTag);
    }
}
