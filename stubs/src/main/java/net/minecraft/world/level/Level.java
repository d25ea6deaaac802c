// Stand-in for Minecraft's Level: blocks and their block entities, fluids, redstone, weather, a biome, entities and a random, with what happens in it kept in plain lists.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private ResourceKey<Biome> biome = Biomes.PLAINS;
    private boolean raining;
    private boolean thundering;

    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();

    public record Sound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {
    }

    public record Particle(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public record LevelEvent(int type, BlockPos pos, int data) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }

    public record ScheduledTick(BlockPos pos, Fluid fluid, int delay) {
    }

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() {
        return this.f_46443_;
    }

    public RandomSource m_213780_() {
        return this.f_46441_;
    }

    public DamageSources m_269111_() {
        return this.damageSources;
    }

    /**
     * Fixed at 320, with -64 below; Minecraft takes both from the dimension type.
     */
    public int m_151558_() {
        return 320;
    }

    public int getMinBuildHeight() {
        return -64;
    }

    public BlockState m_8055_(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public FluidState m_6425_(BlockPos pos) {
        return this.m_8055_(pos).m_60819_();
    }

    public boolean m_46801_(BlockPos pos) {
        return this.m_6425_(pos).m_205070_(FluidTags.f_13131_);
    }

    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    /** Flag 1 tells the neighbours, 2 would send the change to clients; the neighbours' shapes are always updated. A new block gets its block entity. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Unlike Minecraft, neither state's onPlace nor onRemove runs here.
        BlockState old = this.m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            this.blocks.remove(pos);
        } else {
            this.blocks.put(pos, state);
        }
        if (old.m_60734_() != state.m_60734_()) {
            this.blockEntities.remove(pos);
            BlockEntity created = state.m_60734_() instanceof EntityBlock block ? block.m_142194_(pos, state) : null;
            if (created != null) {
                this.blockEntities.put(pos, created);
            }
        } else if (this.blockEntities.containsKey(pos)) {
            this.blockEntities.get(pos).setBlockState(state);
        }
        if ((flags & 1) != 0) {
            this.m_46672_(pos, old.m_60734_());
        }
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            BlockState neighbour = this.m_8055_(neighbourPos);
            BlockState updated = neighbour.updateShape(direction.m_122424_(), state, this, neighbourPos, pos);
            if (updated != neighbour) {
                // Unlike Minecraft, which clears flag 1 for these cascades and stops after 512
                // levels, the same flags pass on here with no depth limit.
                this.m_7731_(neighbourPos, updated, flags);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return this.m_7731_(pos, state, 3);
    }

    public void m_46672_(BlockPos pos, Block block) {
        // Neighbours hear in Direction order, down first; Minecraft goes west, east, down, up,
        // north, south.
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            this.m_8055_(neighbourPos).neighborChanged(this, neighbourPos, block, pos, false);
        }
    }

    /** The signal the block at pos sends toward direction; a solid full block passes on the strong signals it gets. */
    public int getSignal(BlockPos pos, Direction direction) {
        BlockState state = this.m_8055_(pos);
        int signal = state.getSignal(this, pos, direction);
        return state.m_280296_() && state.m_60734_().m_5940_(state, this, pos, CollisionContext.empty()).isFullBlock() ? Math.max(signal, this.getDirectSignalTo(pos)) : signal;
    }

    public int getDirectSignalTo(BlockPos pos) {
        int signal = 0;
        for (Direction direction : Direction.values()) {
            BlockPos from = pos.m_121945_(direction);
            signal = Math.max(signal, this.m_8055_(from).getDirectSignal(this, from, direction));
        }
        return signal;
    }

    public boolean m_276867_(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (this.getSignal(pos.m_121945_(direction), direction) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only recorded in scheduledTicks: nothing here ever runs it, unlike Minecraft, which ticks
     * the fluid after the delay.
     */
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        this.scheduledTicks.add(new ScheduledTick(pos, fluid, delay));
    }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = this.getMinBuildHeight();
        for (Map.Entry<BlockPos, BlockState> entry : this.blocks.entrySet()) {
            BlockPos pos = entry.getKey();
            if (pos.m_123341_() == x && pos.m_123343_() == z && pos.m_123342_() + 1 > top && type.isOpaque().test(entry.getValue())) {
                top = pos.m_123342_() + 1;
            }
        }
        return top;
    }

    public boolean m_45527_(BlockPos pos) {
        for (BlockPos other : this.blocks.keySet()) {
            // Any stored block above blocks the sky, even one that lets light through; Minecraft
            // asks the sky light instead.
            if (other.m_123341_() == pos.m_123341_() && other.m_123343_() == pos.m_123343_() && other.m_123342_() > pos.m_123342_()) {
                return false;
            }
        }
        return true;
    }

    public int m_45524_(BlockPos pos, int amount) {
        // No block light: Minecraft also takes the light blocks give off, while here a covered
        // spot always gives 0.
        return this.m_45527_(pos) ? Math.max(0, 15 - amount) : 0;
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        // Every position gives the one biome set by setBiome, in a new holder each call, where
        // Minecraft looks the biome up by position.
        return new Holder.Reference<>(this.biome, new Biome());
    }

    public void setBiome(ResourceKey<Biome> biome) {
        this.biome = biome;
    }

    public boolean m_46471_() {
        return this.raining;
    }

    public boolean m_46470_() {
        return this.raining && this.thundering;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    /** Walks the blocks the ray passes through and stops at the first one that collides (or holds fluid, when asked). */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.from();
        Vec3 to = context.to();
        Vec3 delta = to.m_82546_(from);
        double length = delta.m_82553_();
        BlockPos end = BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_);
        int steps = Math.max(1, (int) Math.ceil(length * 16.0D));
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.m_82549_(delta.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (pos.equals(last)) {
                continue;
            }
            BlockState state = this.m_8055_(pos);
            // Minecraft tests the block's shape for the chosen Block mode; here the mode is
            // ignored and any block that blocks motion stops the ray.
            boolean hit = state.m_280555_() || context.fluid() == ClipContext.Fluid.ANY && !state.m_60819_().m_76178_();
            if (hit) {
                Direction face = last == null ? Direction.m_122372_((float) -delta.f_82479_, (float) -delta.f_82480_, (float) -delta.f_82481_)
                        : Direction.m_122372_(last.m_123341_() - pos.m_123341_(), last.m_123342_() - pos.m_123342_(), last.m_123343_() - pos.m_123343_());
                // The location is the first sample point inside the block, up to 1/16 of a block
                // past the face, not Minecraft's exact entry point.
                return new BlockHitResult(point, face, pos, last == null);
            }
            last = pos;
        }
        return BlockHitResult.m_82426_(to, Direction.m_122372_((float) delta.f_82479_, (float) delta.f_82480_, (float) delta.f_82481_), end);
    }

    /** Whether no solid block overlaps the box. */
    public boolean noCollision(AABB box) {
        // Every solid block counts as a full cube and no entity is checked; Minecraft tests block
        // shapes and entities with hard collision.
        return this.blocks.entrySet().stream().noneMatch(block -> block.getValue().m_280555_() && new AABB(block.getKey()).m_82381_(box));
    }

    public List<Entity> getEntities() {
        return this.entities;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : this.entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.m_20191_().m_82381_(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return this.m_6443_(type, box, entity -> !entity.isSpectator());
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
        return this.m_6443_(Entity.class, box, entity -> entity != except && predicate.test(entity));
    }

    /** Adds the entity unless Forge's join event is cancelled. */
    public boolean m_7967_(Entity entity) {
        if (entity.isRemoved() || MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
            return false;
        }
        this.entities.add(entity);
        return true;
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.sounds.add(new Sound(sound, x, y, z, volume, pitch));
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.m_6263_(player, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        this.particles.add(new Particle(options, x, y, z, 1, dx, dy, dz, 0.0D));
    }

    public void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) {
        this.levelEvents.add(new LevelEvent(type, pos, data));
    }

    public void m_7605_(Entity entity, byte id) {
        this.entityEvents.add(new EntityEvent(entity, id));
    }

    public void gameEvent(@Nullable Entity entity, GameEvent event, Vec3 pos) {
        this.gameEvents.add(event);
    }

    /** One game tick: every entity ticks, the removed ones leave, then the block entities tick. */
    public void tick() {
        for (Entity entity : List.copyOf(this.entities)) {
            if (!entity.isRemoved()) {
                entity.setOldPosAndRot();
                ++entity.f_19797_;
                entity.m_8119_();
            }
        }
        this.entities.removeIf(Entity::isRemoved);
        List.copyOf(this.blockEntities.values()).forEach(this::tickBlockEntity);
    }

    /** As the game's ticker: the block's ticker runs with the current state while the block entity still stands there. */
    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockPos pos = blockEntity.m_58899_();
        BlockState state = this.m_8055_(pos);
        if (this.blockEntities.get(pos) == blockEntity && blockEntity.getType().isValid(state)) {
            BlockEntityTicker<T> ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, (BlockEntityType<T>) blockEntity.getType());
            if (ticker != null) {
                ticker.m_155252_(this, pos, state, blockEntity);
            }
        }
    }
}
