// Stand-in for Minecraft's LivingEntity: only what shifted_lens calls, plus plain health, effects, hands and travel.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20886_;
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    private float speed;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    public int deathTime;
    private boolean dead;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.setHealth(this.m_21233_());
        this.f_20883_ = this.f_20885_ = this.m_146908_();
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
    }

    /**
     * Saves only health, unlike Minecraft, which also stores active effects, attributes and much
     * more.
     */
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", this.m_21223_());
    }

    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128425_("Health", 99)) {
            this.setHealth(tag.m_128457_("Health"));
        }
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return this.attributes.getInstance(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return this.attributes.getValue(attribute);
    }

    public float m_21223_() {
        return this.f_19804_.m_135370_(DATA_HEALTH_ID);
    }

    public void setHealth(float health) {
        this.f_19804_.m_135381_(DATA_HEALTH_ID, Mth.m_14036_(health, 0.0F, this.m_21233_()));
    }

    public float m_21233_() {
        return (float) this.m_21133_(Attributes.f_22276_);
    }

    public boolean isDeadOrDying() {
        return this.m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !this.isRemoved() && this.m_21223_() > 0.0F;
    }

    public boolean m_21515_() {
        return !this.m_9236_().f_46443_;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return this.hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.hands.put(hand, stack);
    }

    /**
     * Replaces any effect of the same type outright and never refuses one, unlike Minecraft, which
     * can reject an effect and merges it with the existing one.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        this.activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    @Nullable
    public LivingEntity m_21188_() {
        return this.lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return this.lastHurtByMobTimestamp;
    }

    public void setLastHurtByMob(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    /**
     * Takes the full amount straight off health, with no armour, invulnerability time or
     * knockback, unlike Minecraft.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_9236_().f_46443_ || this.isDeadOrDying()) {
            return false;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            this.setLastHurtByMob(attacker);
        }
        this.setHealth(this.m_21223_() - amount);
        if (this.isDeadOrDying()) {
            this.die(source);
        } else {
            SoundEvent hurt = this.m_7975_(source);
            if (hurt != null) {
                this.m_5496_(hurt, this.m_6121_(), this.m_6100_());
            }
        }
        return true;
    }

    /** Hurts by the fall beyond 3 blocks, times the multiplier, rounded up. */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Ignores jump boost and plays no fall sound, unlike Minecraft.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) {
            return false;
        }
        this.m_6469_(source, damage);
        return true;
    }

    /**
     * Drops no loot and gives no kill credit, unlike Minecraft.
     */
    public void die(DamageSource source) {
        if (!this.dead) {
            this.dead = true;
            SoundEvent death = this.m_5592_();
            if (death != null) {
                this.m_5496_(death, this.m_6121_(), this.m_6100_());
            }
        }
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.GENERIC_HURT;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return SoundEvents.GENERIC_DEATH;
    }

    protected float m_6121_() {
        return 1.0F;
    }

    /**
     * No higher pitch for babies, unlike Minecraft.
     */
    public float m_6100_() {
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F;
    }

    public boolean m_6147_() {
        return false;
    }

    public float m_6113_() {
        return this.speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setYya(float yya) {
        this.f_20901_ = yya;
    }

    public void setZza(float zza) {
        this.f_20902_ = zza;
    }

    @Override
    protected float getViewYRot(float partialTicks) {
        return this.f_20885_;
    }

    public boolean m_142582_(Entity target) {
        Vec3 from = new Vec3(this.m_20185_(), this.m_20188_(), this.m_20189_());
        Vec3 to = new Vec3(target.m_20185_(), target.m_20188_(), target.m_20189_());
        return this.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    @Override
    public void m_8119_() {
        this.f_20884_ = this.f_20883_;
        this.f_20886_ = this.f_20885_;
        super.m_8119_();
        this.m_8107_();
        this.activeEffects.values().removeIf(effect -> !effect.tick());
        if (this.lastHurtByMob != null && (!this.lastHurtByMob.m_6084_() || this.f_19797_ - this.lastHurtByMobTimestamp > 100)) {
            this.lastHurtByMob = null;
        }
        if (this.isDeadOrDying() && ++this.deathTime >= 20) {
            this.m_146870_();
        }
    }

    public void m_8107_() {
        if (this.m_21515_()) {
            this.serverAiStep();
        }
        this.f_20900_ *= 0.98F;
        this.f_20902_ *= 0.98F;
        this.m_7023_(new Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
    }

    protected void serverAiStep() {
    }

    /**
     * Uses fixed ground friction whatever the block below and has no lava or elytra handling,
     * unlike Minecraft.
     */
    public void m_7023_(Vec3 input) {
        if (this.m_21515_()) {
            if (this.m_20069_()) {
                this.m_19920_(0.02F, input);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.8D));
                if (!this.m_20068_()) {
                    this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
                }
            } else {
                float friction = this.m_20096_() ? 0.546F : 0.91F;
                this.m_19920_(this.m_20096_() ? this.speed * (0.21600002F / (friction * friction * friction)) : 0.02F, input);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                Vec3 motion = this.m_20184_();
                double y = this.m_20068_() ? motion.f_82480_ : motion.f_82480_ - 0.08D;
                this.m_20256_(new Vec3(motion.f_82479_ * friction, y * 0.98D, motion.f_82481_ * friction));
            }
        }
        this.m_267651_(this instanceof FlyingAnimal);
    }

    public void m_267651_(boolean flying) {
        float distance = (float) Mth.m_184648_(this.m_20185_() - this.f_19854_, flying ? this.m_20186_() - this.f_19855_ : 0.0D, this.m_20189_() - this.f_19856_);
        this.f_267362_.m_267566_(Math.min(distance * 4.0F, 1.0F), 0.4F);
    }
}
