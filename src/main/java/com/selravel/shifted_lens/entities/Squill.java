/*
 * A flying, bucket-catchable mob that moves over open sky, picks targets from an entity tag and
 * squirts ink when badly hurt. Three synced values (attacking, from-bucket and a combat cooldown)
 * are registered in m_8097_, saved and loaded as NBT, and read by the damage handler and the
 * animation setup. Each tick counts the cooldown down, eases a 0-20 alpha counter and the body
 * pitch, and on the client refreshes animation states and a trailing pull point. The damage
 * handler starts a cooldown at or below a quarter of max health, and ink is released while that
 * cooldown runs and the mob is not attacking.
 */
package com.selravel.shifted_lens.entities;

import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.entities.ai.goals.SquillAttackGoal;
import com.selravel.shifted_lens.entities.ai.goals.SquillPanicGoal;
import com.selravel.shifted_lens.entities.ai.goals.SquillWanderGoal;
import com.selravel.shifted_lens.entities.ai.utils.SquillMoveControl;
import com.selravel.shifted_lens.registry.SLItems;
import com.selravel.shifted_lens.registry.SLParticles;
import com.selravel.shifted_lens.registry.SLSoundEvents;
import com.selravel.shifted_lens.registry.tags.SLEntityTags;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Squill extends PathfinderMob implements FlyingAnimal, Bucketable {
    /**
     * Synced keys, given defaults in m_8097_ and stored under matching NBT keys; COMBAT_COOLDOWN
     * is public, so code outside this class can read the key directly.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(Squill.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> FROM_BUCKET = SynchedEntityData.m_135353_(Squill.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> COMBAT_COOLDOWN = SynchedEntityData.m_135353_(Squill.class, EntityDataSerializers.f_135028_);

    /**
     * A point trailing the mob: on the client it is re-placed each tick 0.25 blocks from the mob
     * toward where it last was, and prevPull keeps the last value for interpolation.
     */
    private Vec3 prevPull = Vec3.f_82478_;
    private Vec3 pull = Vec3.f_82478_;

    /**
     * Counts from 0 to 20 by one per tick, up while m_6084_ is true and down otherwise;
     * getAlphaProgress scales it to 0-1.
     */
    private float alphaProgress, prevAlphaProgress;

    /**
     * Eased body pitch; xBodyRotO holds the previous tick's value and is the one rotateVector
     * uses.
     */
    public float xBodyRot, xBodyRotO;

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState aggroAnimationState = new AnimationState();

    public Squill(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        this.f_21342_ = new SquillMoveControl(this);
        this.f_21364_ = 5;
        this.m_21530_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.17f)
                .m_22268_(Attributes.f_22280_, 0.17f)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    /**
     * Lower numbers are tried first; swimming and panic share priority 0 ahead of attack and
     * wander. Targeting retaliates first, then seeks the nearest LivingEntity whose type is in
     * SQUILL_TARGETS, checking at random interval 20, requiring sight but not reachability.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new SquillPanicGoal(this));
        this.f_21345_.m_25352_(1, new SquillAttackGoal(this));
        this.f_21345_.m_25352_(2, new SquillWanderGoal(this));
        this.f_21346_.m_25352_(0, new HurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 20, true, false, (entity) -> entity.m_6095_().m_204039_(SLEntityTags.SQUILL_TARGETS)));
    }

    public boolean m_6147_() {
        return false;
    }

    protected void m_7355_(BlockPos blockPos, BlockState blockState) {
    }

    /**
     * Ignores every fall and reports false, so this override applies no fall damage.
     */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos blockPos) {
    }

    @NotNull
    protected PathNavigation m_6037_(Level level) {
        // The anonymous subclass only replaces the stable-position test; the three setters below
        // configure the flying navigation.
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level) {
            // a position counts as stable when the block 128 below it is not air
            public boolean m_6342_(BlockPos blockPos) {
                return !Squill.this.m_9236_().m_8055_(blockPos.m_6625_(128)).m_60795_();
            }
        };
        navigation.m_26440_(false);
        navigation.m_7008_(false);
        navigation.m_26443_(true);
        return navigation;
    }

    /**
     * When m_21515_ is true, input adds acceleration 0.1, the mob moves by its velocity, and
     * velocity is then damped by 0.8 each tick: with no new input, speed after 5 ticks is 0.8^5,
     * about 0.33 of the start.
     */
    public void m_7023_(Vec3 vec3) {
        if (this.m_21515_()) {
            this.m_19920_(0.1F, vec3);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.8D));
        } else {
            super.m_7023_(vec3);
        }
    }

    /**
     * Tilts by the previous tick's body pitch around X first, then turns by the negated f_20884_
     * around Y; this order makes a local "down" vector follow the body's tilt before its heading.
     */
    private Vec3 rotateVector(Vec3 vec3) {
        Vec3 rotated = vec3.m_82496_(this.xBodyRotO * Mth.f_14135_);
        return rotated.m_82524_(-this.f_20884_ * Mth.f_14135_);
    }

    /**
     * Gives effect f_19610_ for 40 ticks to each LivingEntity within 2.25 blocks of the bounding
     * box, skipping every Squill, including this one.
     */
    private void spawnInk() {
        for (LivingEntity livingentity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(2.25D, 2.25D, 2.25D))) {
            if (!(livingentity instanceof Squill)) {
                livingentity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40));
            }
        }
        this.m_5496_(SLSoundEvents.SQUILL_SQUIRT.get(), this.m_6121_(), this.m_6100_());

        Vec3 pos = this.rotateVector(new Vec3(0, 0, 0)).m_82520_(this.m_20185_(), this.m_20186_(), this.m_20189_());
        // Thirty particles leave the mob's position along its body-relative downward axis,
        // jittered by up to 0.3 in x and z, at speeds from 0.3 to 2.3; a particle count of 0 makes
        // the offset arguments act as the particle's velocity. The ServerLevel cast needs a server
        // level, and the only caller runs this outside the client branch.
        for (int i = 0; i < 30; i++) {
            Vec3 direction = this.rotateVector(new Vec3((this.f_19796_.m_188501_() * 0.6D) - 0.3D, -1, (this.f_19796_.m_188501_() * 0.6D) - 0.3D));
            Vec3 velocity = direction.m_82490_(0.3D + this.f_19796_.m_188501_() * 2.0F);
            ((ServerLevel)this.m_9236_()).m_8767_(SLParticles.WHIRLIWIND.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, 0.1F);
        }
    }

    /**
     * Acts only when the superclass accepts the damage and m_21188_ is not null. With max health
     * 10, health at or below 2.5 starts a cooldown if none is running; every accepted hit during
     * that window, including the one that started it, squirts ink unless the mob is attacking. The
     * result is true on both sides.
     */
    public boolean m_6469_(@NotNull DamageSource damageSource, float amount) {
        if (super.m_6469_(damageSource, amount) && this.m_21188_() != null) {
            if (!this.m_9236_().f_46443_) {
                if (this.m_21223_() <= this.m_21233_() * 0.25F && this.getCombatCooldown() <= 0) {
                    this.startCombatCooldown();
                }

                if (this.getCombatCooldown() > 0 && !this.isAttacking()) {
                    this.spawnInk();
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public static boolean canSpawn(EntityType<Squill> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Requires the base mob spawn rule and open sky over a 5 by 5 area around the position.
        return Mob.m_217057_(entityType, level, spawnType, pos, random) && Squill.wholeHitboxCanSeeSky(level, pos, 2);
    }

    /**
     * Tests (2 * size + 1)^2 positions in the plane of pos; size 2 gives 25. After the first
     * blocked position the && skips further sky checks, and a negative size runs no checks and
     * returns true.
     */
    public static boolean wholeHitboxCanSeeSky(LevelAccessor levelAccessor, BlockPos pos, int size) {
        boolean canSeeSky = true;
        for (int x = -size; x <= size; x++) {
            for (int z = -size; z <= size; z++) {
                canSeeSky = canSeeSky && levelAccessor.m_45527_(pos.m_7918_(x, 0, z));
            }
        }
        return canSeeSky;
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        // Height is raised by the configured amount but capped at m_151558_; only NATURAL and
        // CHUNK_GENERATION spawns are moved, other spawn types keep their position.
        int spawnHeight = Math.min(this.m_20183_().m_123342_() + ShiftedLensConfig.SQUILL_SPAWN_HEIGHT.get(), this.m_9236_().m_151558_());
        if (spawnType == MobSpawnType.NATURAL || spawnType == MobSpawnType.CHUNK_GENERATION) {
            this.m_7678_(this.m_20185_(), spawnHeight, this.m_20189_(), this.m_146908_(), this.m_146909_());
        }
        return super.m_6518_(level, difficulty, spawnType, spawnData, tag);
    }

    public boolean m_29443_() {
        return true;
    }

    public boolean m_20068_() {
        return true;
    }

    public void updatePull(Vec3 pos) {
        // Setting both values resets the trail to one block below pos with no interpolation jump
        // on the next frame.
        this.prevPull = this.pull = pos.m_82492_(0, 1, 0);
    }

    /**
     * Linear interpolation: alpha 0 gives vec1, 1 gives vec2; from (0,0,0) to (2,4,0) at 0.25
     * gives (0.5,1,0).
     */
    public static Vec3 lerp(Vec3 vec1, Vec3 vec2, float alpha) {
        return vec1.m_82549_(vec2.m_82546_(vec1).m_82490_(alpha));
    }

    public Vec3 getPull(float partialTicks) {
        return lerp(prevPull, pull, partialTicks);
    }

    public int m_5792_() {
        return 48;
    }

    /**
     * xBodyRotO is saved before xBodyRot changes, so renderers can interpolate between the two
     * ticks.
     */
    public void m_8119_() {
        super.m_8119_();
        this.xBodyRotO = this.xBodyRot;

        this.prevAlphaProgress = this.alphaProgress;
        if (this.m_6084_() && this.alphaProgress < 20.0F) {
            this.alphaProgress += 1.0F;
        }
        if (!this.m_6084_() && this.alphaProgress > 0.0F) {
            this.alphaProgress -= 1.0F;
        }

        // Counts down by one per tick while positive, so a cooldown of 60 lasts 60 ticks.
        if (this.getCombatCooldown() > 0) {
            this.setCombatCooldown(this.getCombatCooldown() - 1);
        }

        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
            this.prevPull = this.pull;
            Vec3 pos = this.m_20182_();
            this.pull = pos.m_82549_(this.pull.m_82546_(pos).m_82541_().m_82490_(0.25D));
        }

        Vec3 move = this.m_20184_();
        double speed = move.m_165924_();
        // The target is the negated atan2 of horizontal speed over vertical velocity, scaled by
        // Mth.f_14137_; each tick closes 10% of the gap, so a gap of 10 moves 1 this tick and 0.9
        // the next.
        this.xBodyRot += ((-(float)Mth.m_14136_(speed, move.f_82480_) * Mth.f_14137_) - this.xBodyRot) * 0.1F;
    }

    /**
     * Idle runs exactly when the mob is not attacking and aggro when it is, so one of the two is
     * always running.
     */
    public void setupAnimationStates() {
        this.idleAnimationState.m_246184_(!this.isAttacking(), this.f_19797_);
        this.aggroAnimationState.m_246184_(this.isAttacking(), this.f_19797_);
    }

    public void m_267651_(boolean flying) {
        // A value of 0.05 from m_184648_ for the change in position gives a scale of 0.5; 0.1 or
        // more gives 1.
        float dist = (float)Mth.m_184648_(this.m_20185_() - this.f_19854_, this.m_20186_() - this.f_19855_, this.m_20189_() - this.f_19856_);
        float scale = Math.min(dist * 10.0F, 1.0F);
        this.f_267362_.m_267566_(scale, 0.4F);
    }

    public float getAlphaProgress(float partialTicks) {
        // Interpolates between ticks, then maps 0-20 to 0-1: prev 10, current 11, partial 0.5
        // gives 10.5 * 0.05 = 0.525.
        return ((this.prevAlphaProgress + (this.alphaProgress - this.prevAlphaProgress) * partialTicks) * 0.05F);
    }

    /**
     * Registers defaults false, false and 0; these must exist before any getter or setter reads
     * the keys.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(FROM_BUCKET, false);
        this.f_19804_.m_135372_(COMBAT_COOLDOWN, 0);
    }

    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128379_("Attacking", this.isAttacking());
        compoundTag.m_128379_("FromBucket", this.m_27487_());
        compoundTag.m_128405_("CombatCooldown", this.getCombatCooldown());
    }

    /**
     * Keys must match those written in m_7380_; a missing key reads as false or 0, which leaves no
     * cooldown running.
     */
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        this.setAttacking(compoundTag.m_128471_("Attacking"));
        this.m_27497_(compoundTag.m_128471_("FromBucket"));
        this.setCombatCooldown(compoundTag.m_128451_("CombatCooldown"));
    }

    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public int getCombatCooldown() {
        return this.f_19804_.m_135370_(COMBAT_COOLDOWN);
    }

    public void setCombatCooldown(int cooldown) {
        this.f_19804_.m_135381_(COMBAT_COOLDOWN, cooldown);
    }

    public void startCombatCooldown() {
        // Picks a cooldown from 60 to 139 ticks.
        this.f_19804_.m_135381_(COMBAT_COOLDOWN, 60 + this.f_19796_.m_188503_(80));
    }

    public AABB m_6921_() {
        return this.m_20191_().m_82377_(3.0D, 3.0D, 3.0D);
    }

    public boolean m_6783_(double distanceToClosestPlayer) {
        // True only when the square root of the argument is below 1024, so an argument of
        // 1,048,576 or more returns false.
        return Math.sqrt(distanceToClosestPlayer) < 1024.0D;
    }

    public boolean m_27487_() {
        return this.f_19804_.m_135370_(FROM_BUCKET);
    }

    public void m_27497_(boolean fromBucket) {
        this.f_19804_.m_135381_(FROM_BUCKET, fromBucket);
    }

    public void m_6872_(ItemStack stack) {
        // Writes the bucket data, then copies the custom name onto the stack when m_8077_ is true.
        Bucketable.m_148822_(this, stack);
        if (this.m_8077_()) {
            stack.m_41714_(this.m_7770_());
        }
    }

    public void m_142278_(CompoundTag compoundTag) {
        Bucketable.m_148825_(this, compoundTag);
    }

    public ItemStack m_28282_() {
        return SLItems.SQUILL_BUCKET.get().m_7968_();
    }

    public SoundEvent m_142623_() {
        return SoundEvents.f_11782_;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SLSoundEvents.SQUILL_DEATH.get();
    }

    @Nullable
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return SLSoundEvents.SQUILL_HURT.get();
    }

    @NotNull
    protected InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);

        // Only acts when the held item is Items.f_42446_ and m_6084_ is true; otherwise the
        // superclass handles the interaction.
        if (heldStack.m_41720_() == Items.f_42446_ && this.m_6084_()) {
            this.m_146850_(GameEvent.f_223708_);
            this.m_5496_(this.m_142623_(), 1.0F, 1.0F);
            ItemStack bucketStack = this.m_28282_();
            this.m_6872_(bucketStack);

            // The held stack is exchanged for the filled bucket, and the entity is removed
            // afterwards by m_146870_.
            ItemStack resultStack = ItemUtils.m_41817_(heldStack, player, bucketStack, false);
            player.m_21008_(hand, resultStack);
            // The ServerPlayer cast needs a server-side player, so the criteria trigger runs only
            // off the client.
            if (!this.m_9236_().f_46443_) {
                CriteriaTriggers.f_10576_.m_38772_((ServerPlayer) player, bucketStack);
            }

            this.m_146870_();
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        return super.m_6071_(player, hand);
    }
}
