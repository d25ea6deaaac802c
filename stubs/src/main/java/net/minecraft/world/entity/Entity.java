// Stand-in for Minecraft's Entity: only what shifted_lens calls, plus the host's plain ticking and moving.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    /**
     * A plain counter here; the game draws ids from an AtomicInteger.
     */
    private final int id = nextId++;
    private final EntityType<?> type;
    private Level level;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    public float f_19859_;
    public float f_19860_;
    public float f_19789_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private AABB bb;
    private boolean onGround;
    private boolean removed;
    private boolean silent;
    private boolean noGravity;
    private int ticksFrozen;
    private int remainingFireTicks;
    protected boolean isInPowderSnow;
    @Nullable
    private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0.0D, 0.0D, 0.0D);
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public int getId() {
        return this.id;
    }

    public EntityType<?> m_6095_() {
        return this.type;
    }

    public Level m_9236_() {
        return this.level;
    }

    public RandomSource m_217043_() {
        return this.f_19796_;
    }

    public DamageSources m_269291_() {
        return this.level.m_269111_();
    }

    public void m_8119_() {
        this.baseTick();
    }

    public void baseTick() {
        // Only fire and fall distance are handled; the game's base tick also covers portals, lava,
        // freezing and fluid pushing.
        if (this.remainingFireTicks > 0) {
            --this.remainingFireTicks;
        }
        if (this.m_20069_()) {
            this.f_19789_ = 0.0F;
        }
    }

    /** What the level does before each tick: remember the old position and rotation. */
    public void setOldPosAndRot() {
        this.f_19854_ = this.m_20185_();
        this.f_19855_ = this.m_20186_();
        this.f_19856_ = this.m_20189_();
        this.f_19859_ = this.yRot;
        this.f_19860_ = this.xRot;
    }

    public double m_20185_() {
        return this.position.f_82479_;
    }

    public double m_20186_() {
        return this.position.f_82480_;
    }

    public double m_20189_() {
        return this.position.f_82481_;
    }

    public double m_20227_(double scale) {
        return this.m_20186_() + this.m_20206_() * scale;
    }

    public double m_20188_() {
        return this.m_20186_() + this.getEyeHeight();
    }

    public float getEyeHeight() {
        return this.m_20206_() * 0.85F;
    }

    public Vec3 m_146892_() {
        return new Vec3(this.m_20185_(), this.m_20188_(), this.m_20189_());
    }

    public Vec3 m_20182_() {
        return this.position;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(this.m_20185_(), this.m_20186_(), this.m_20189_());
    }

    public int m_146903_() {
        return Mth.m_14107_(this.m_20185_());
    }

    public int m_146904_() {
        return Mth.m_14107_(this.m_20186_());
    }

    public int m_146907_() {
        return Mth.m_14107_(this.m_20189_());
    }

    public float m_20205_() {
        return this.type.getWidth();
    }

    public float m_20206_() {
        return this.type.getHeight();
    }

    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        float half = this.m_20205_() / 2.0F;
        this.bb = new AABB(x - half, y, z - half, x + half, y + this.m_20206_(), z + half);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
        this.setOldPosAndRot();
    }

    public AABB m_20191_() {
        return this.bb;
    }

    public AABB m_6921_() {
        return this.bb;
    }

    public boolean m_6783_(double distanceSqr) {
        // The game also scales this by the view-distance setting and treats a NaN size as 1.
        double size = this.m_6921_().m_82309_() * 64.0D;
        return distanceSqr < size * size;
    }

    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public float m_146908_() {
        return this.yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return this.xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    protected float getViewYRot(float partialTicks) {
        // Ignores partialTicks; the game interpolates from the previous yaw unless it is 1.
        return this.yRot;
    }

    public Vec3 m_20252_(float partialTicks) {
        // Pitch is likewise not interpolated here, unlike the game.
        float pitch = this.xRot * Mth.f_14135_;
        float yaw = -this.getViewYRot(partialTicks) * Mth.f_14135_;
        float cosYaw = Mth.m_14089_(yaw), sinYaw = Mth.m_14031_(yaw), cosPitch = Mth.m_14089_(pitch), sinPitch = Mth.m_14031_(pitch);
        return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    public Vec3 m_20154_() {
        return this.m_20252_(1.0F);
    }

    public Direction m_6374_() {
        return Direction.m_122364_(this.yRot);
    }

    public double m_20280_(Entity other) {
        return this.m_20238_(other.m_20182_());
    }

    public double m_20238_(Vec3 pos) {
        return this.position.m_82557_(pos);
    }

    public boolean m_20096_() {
        return this.onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    /** Adds the motion to the position; the only collision is with the floor below. Every move then checks fall damage. */
    public void m_6478_(MoverType type, Vec3 motion) {
        double y = this.m_20186_() + motion.f_82480_;
        if (motion.f_82480_ < 0.0D && this.solidAt(this.m_20185_(), y, this.m_20189_())) {
            // Snaps to the block top, e.g. falling to y 63.4 into solid block 63 lands at 64; the
            // game collides with real block shapes.
            y = Mth.m_14107_(y) + 1.0D;
            this.m_20256_(new Vec3(this.deltaMovement.f_82479_, 0.0D, this.deltaMovement.f_82481_));
        }
        double moved = y - this.m_20186_();
        this.m_6034_(this.m_20185_() + motion.f_82479_, y, this.m_20189_() + motion.f_82481_);
        if (motion.f_82480_ != 0.0D) {
            // Without vertical motion onGround keeps its old value; the game recomputes it every
            // move.
            this.onGround = motion.f_82480_ < 0.0D && this.solidAt(this.m_20185_(), y - 1.0E-3D, this.m_20189_());
        }
        BlockPos on = BlockPos.m_274561_(this.m_20185_(), y - 0.2D, this.m_20189_());
        this.m_7840_(moved, this.onGround, this.level.m_8055_(on), on);
    }

    private boolean solidAt(double x, double y, double z) {
        return this.level.m_8055_(BlockPos.m_274561_(x, y, z)).m_280555_();
    }

    /** Falling adds to the fall distance; landing causes fall damage from it and resets it. */
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
        if (onGround) {
            if (this.f_19789_ > 0.0F) {
                // Damage uses the generic source and ignores the landed block; the game goes
                // through the block's fall hook with the fall source.
                this.m_142535_(this.f_19789_, 1.0F, this.m_269291_().m_269341_());
            }
            this.f_19789_ = 0.0F;
        } else if (y < 0.0D) {
            this.f_19789_ -= (float) y;
        }
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public void m_19920_(float amount, Vec3 input) {
        double length = input.m_82556_();
        if (length < 1.0E-7D) {
            return;
        }
        Vec3 move = (length > 1.0D ? input.m_82541_() : input).m_82490_(amount);
        float sin = Mth.m_14031_(this.yRot * Mth.f_14135_), cos = Mth.m_14089_(this.yRot * Mth.f_14135_);
        this.m_20256_(this.deltaMovement.m_82520_(move.f_82479_ * cos - move.f_82481_ * sin, move.f_82480_, move.f_82481_ * cos + move.f_82479_ * sin));
    }

    /** In water when any block the box overlaps holds water. */
    public boolean m_20069_() {
        // Tested on each call against any overlapping water block; the game reads a flag updated
        // once per tick from fluid height.
        AABB box = this.bb.m_82400_(-0.001D);
        for (int x = Mth.m_14107_(box.f_82288_); x <= Mth.m_14107_(box.f_82291_); x++) {
            for (int y = Mth.m_14107_(box.f_82289_); y <= Mth.m_14107_(box.f_82292_); y++) {
                for (int z = Mth.m_14107_(box.f_82290_); z <= Mth.m_14107_(box.f_82293_); z++) {
                    if (this.level.m_6425_(new BlockPos(x, y, z)).m_205070_(FluidTags.f_13131_)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean m_20072_() {
        return this.m_20069_();
    }

    public boolean m_6084_() {
        return !this.removed;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public void m_146870_() {
        this.removed = true;
    }

    public boolean m_6060_() {
        return this.remainingFireTicks > 0;
    }

    public void setSecondsOnFire(int seconds) {
        this.remainingFireTicks = Math.max(this.remainingFireTicks, seconds * 20);
    }

    public boolean m_203117_() {
        return this.isInPowderSnow;
    }

    public int m_146888_() {
        return this.ticksFrozen;
    }

    public void m_146917_(int ticks) {
        this.ticksFrozen = ticks;
    }

    public int m_146891_() {
        return 140;
    }

    public boolean m_20067_() {
        return this.silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean m_20068_() {
        return this.noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean isSpectator() {
        return false;
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!this.silent) {
            this.level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), sound, this.getSoundSource(), volume, pitch);
        }
    }

    /**
     * Empty here; the game plays the block's step sound.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public void m_146850_(GameEvent event) {
        this.level.gameEvent(this, event, this.m_20182_());
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_7822_(byte id) {
    }

    /** A player's use on this entity, after Forge's event. */
    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean m_8077_() {
        return this.customName != null;
    }

    @Nullable
    public Component m_7770_() {
        return this.customName;
    }

    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Pos is a compound and only yaw is saved; the game writes Pos and Rotation as lists plus
        // motion, fire and more.
        CompoundTag pos = new CompoundTag();
        pos.m_128347_("X", this.m_20185_());
        pos.m_128347_("Y", this.m_20186_());
        pos.m_128347_("Z", this.m_20189_());
        tag.m_128365_("Pos", pos);
        tag.m_128350_("Yaw", this.yRot);
        if (this.customName != null) {
            // Plain text here; the game stores component JSON.
            tag.m_128359_("CustomName", this.customName.getString());
        }
        tag.m_128379_("Silent", this.silent);
        tag.m_128379_("NoGravity", this.noGravity);
        this.m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        CompoundTag pos = tag.m_128469_("Pos");
        // Pitch restarts at 0, as none is saved.
        this.m_7678_(pos.m_128459_("X"), pos.m_128459_("Y"), pos.m_128459_("Z"), tag.m_128457_("Yaw"), 0.0F);
        if (tag.m_128441_("CustomName")) {
            this.m_6593_(Component.m_237113_(tag.m_128461_("CustomName")));
        }
        this.silent = tag.m_128471_("Silent");
        this.noGravity = tag.m_128471_("NoGravity");
        this.m_7378_(tag);
    }
}
