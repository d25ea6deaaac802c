/*
 * Tests the squill by spawning it through SLEntities.SQUILL into a ServerLevel, or a ClientLevel
 * for the pull test. The tests tick the level, hurt the squill with the player's damage source,
 * and scoop and release it. They check the level's recorded sounds, particles and entities. load()
 * gives each test a new level and player. The static helpers take the level as an argument so that
 * tests can build extra levels. tickUntil runs at most 400 ticks and fails if the condition still
 * does not hold.
 */
package com.selravel.shifted_lens.squill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selravel.shifted_lens.Host;
import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.entities.Squill;
import com.selravel.shifted_lens.entities.ai.goals.SquillPanicGoal;
import com.selravel.shifted_lens.registry.SLEntities;
import com.selravel.shifted_lens.registry.SLItems;
import com.selravel.shifted_lens.registry.SLParticles;
import com.selravel.shifted_lens.registry.SLSoundEvents;

import java.util.function.BooleanSupplier;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The squill as the game plays it: spawned into a level, ticked, hurt, scooped and released. */
class SquillTest {
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void load() {
        Host.load();
        this.level = new ServerLevel();
        this.player = new ServerPlayer(this.level);
    }

    private Squill spawn(ServerLevel level, int x, int y, int z, MobSpawnType type) {
        return SLEntities.SQUILL.get().spawn(level, new BlockPos(x, y, z), type);
    }

    private static void stone(Level level, int x, int y, int z) {
        level.m_46597_(new BlockPos(x, y, z), Blocks.STONE.m_49966_());
    }

    /**
     * Checks before each tick and stops early. The assert fails if the condition is still false
     * after 400 ticks.
     */
    private static void tickUntil(Level level, BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            level.tick();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Damage comes from m_269333_ on the player's m_269291_, so the player is the source of every
     * hit.
     */
    private void hurt(LivingEntity entity, float amount) {
        entity.m_6469_(this.player.m_269291_().m_269333_(this.player), amount);
    }

    /**
     * True once any sound recorded in the level is SQUILL_SQUIRT.
     */
    private boolean squirted() {
        return this.level.sounds.stream().anyMatch(sound -> sound.sound() == SLSoundEvents.SQUILL_SQUIRT.get());
    }

    @Test
    void aQuarterOfHealthStartsTheCooldownAndInksWhatIsNear() {
        Squill squill = this.spawn(this.level, 0, 100, 0, MobSpawnType.COMMAND);
        Squill other = this.spawn(this.level, 1, 100, 0, MobSpawnType.COMMAND);
        LivingEntity cow = EntityType.COW.spawn(this.level, new BlockPos(0, 100, 1), MobSpawnType.COMMAND);
        // Five damage alone neither starts the cooldown nor squirts. The further 3, for 8 in all,
        // does both.
        this.hurt(squill, 5.0F);
        assertEquals(0, squill.getCombatCooldown());
        assertFalse(this.squirted());

        this.hurt(squill, 3.0F);
        // The cooldown falls somewhere from 60 up to but not including 140.
        assertTrue(squill.getCombatCooldown() >= 60 && squill.getCombatCooldown() < 140, "cooldown " + squill.getCombatCooldown());
        // The cow one block away gets f_19610_ for 40 ticks and the other squill gets none.
        // Exactly 30 WHIRLIWIND particles are recorded.
        assertEquals(40, cow.getEffect(MobEffects.f_19610_).m_19557_());
        assertNull(other.getEffect(MobEffects.f_19610_));
        assertTrue(this.squirted());
        assertEquals(30, this.level.particles.stream().filter(particle -> particle.options() == SLParticles.WHIRLIWIND.get()).count());
    }

    @Test
    void whileCoolingDownItPanicsAndDoesNotAttack() {
        // Ground 128 blocks below the spots the panic may pick 4 or more blocks off, so only those count as stable.
        for (int x = -10; x <= 10; x++) {
            for (int y = -38; y <= -18; y++) {
                for (int z = -10; z <= 10; z++) {
                    // Skipping the 7 by 7 core where |x| and |z| are both at most 3 leaves no
                    // ground below spots that close.
                    if (Math.abs(x) > 3 || Math.abs(z) > 3) {
                        stone(this.level, x, y, z);
                    }
                }
            }
        }
        Squill squill = this.spawn(this.level, 0, 100, 0, MobSpawnType.COMMAND);
        this.player.m_6034_(0.5D, 100.0D, 3.5D);
        // One tick runs before the starting position is recorded.
        this.level.tick();
        Vec3 start = squill.m_20182_();
        this.hurt(squill, 8.0F);
        WrappedGoal panic = squill.f_21345_.getAvailableGoals().stream().filter(goal -> goal.getGoal() instanceof SquillPanicGoal).findFirst().orElseThrow();
        int panicking = 0;
        double farthest = 0.0D;
        // Over 40 ticks the panic goal must run on at least 30 of them. farthest must pass 4; the
        // failure message prints its square root as blocks. The player must stay the target while
        // the squill neither attacks nor lowers the player's health from 20.
        for (int i = 0; i < 40; i++) {
            this.level.tick();
            panicking += panic.isRunning() ? 1 : 0;
            farthest = Math.max(farthest, squill.m_20182_().m_82557_(start));
        }
        // Between two flights it may pause a tick or two to pick the next spot.
        assertTrue(panicking >= 30, panicking + " ticks");
        assertTrue(farthest > 4.0D, "fled " + Math.sqrt(farthest) + " blocks");
        assertSame(this.player, squill.m_5448_());
        assertFalse(squill.isAttacking());
        assertEquals(20.0F, this.player.m_21223_());
    }

    @Test
    void aFallHurtsACowButNotTheSquill() {
        stone(this.level, 0, 63, 0);
        stone(this.level, 2, 63, 0);
        Squill squill = this.spawn(this.level, 0, 74, 0, MobSpawnType.COMMAND);
        LivingEntity cow = EntityType.COW.spawn(this.level, new BlockPos(2, 74, 0), MobSpawnType.COMMAND);
        // Dropped a block a move onto the stone, as a fall or a dive moves them.
        for (int i = 0; i < 10; i++) {
            // Ten moves of 1 down from y 74 bring both onto the stone at 63.
            squill.m_6478_(MoverType.SELF, new Vec3(0.0D, -1.0D, 0.0D));
            cow.m_6478_(MoverType.SELF, new Vec3(0.0D, -1.0D, 0.0D));
        }
        // Both must land, and only the cow may lose health.
        assertTrue(squill.m_20096_() && cow.m_20096_());
        assertTrue(cow.m_21223_() < cow.m_21233_());
        assertEquals(squill.m_21233_(), squill.m_21223_());
    }

    @Test
    void targetsOnlySquillTargetsAndAttacksThem() {
        // A cow stands on stone 2 blocks east and a cod sits in a water block 4 blocks west. The
        // squill must target the farther cod.
        stone(this.level, 2, 63, 0);
        stone(this.level, -4, 63, 0);
        this.level.m_46597_(new BlockPos(-4, 64, 0), Blocks.WATER.m_49966_());
        Squill squill = this.spawn(this.level, 0, 65, 0, MobSpawnType.COMMAND);
        EntityType.COW.spawn(this.level, new BlockPos(2, 64, 0), MobSpawnType.COMMAND);
        LivingEntity cod = EntityType.f_20556_.spawn(this.level, new BlockPos(-4, 64, 0), MobSpawnType.COMMAND);
        tickUntil(this.level, () -> squill.m_5448_() != null);
        assertSame(cod, squill.m_5448_(), "the nearer cow is not in squill_targets");
        tickUntil(this.level, () -> cod.m_21223_() < cod.m_21233_());
        assertTrue(squill.isAttacking());
        // The cod's health drops by exactly 2.
        assertEquals(cod.m_21233_() - 2.0F, cod.m_21223_(), "one hit of the squill's 2 attack damage");

        // After the cod is removed, 4 ticks must be enough to clear isAttacking.
        cod.m_146870_();
        for (int i = 0; i < 4; i++) {
            this.level.tick();
        }
        assertFalse(squill.isAttacking());
    }

    /**
     * Ticks until the move control's m_24995_ holds, then returns the spot relative to the block
     * centre on x and z and to y on the height.
     */
    private Vec3 wanderFrom(ServerLevel level, int y) {
        Squill squill = this.spawn(level, 0, y, 0, MobSpawnType.COMMAND);
        MoveControl control = squill.m_21566_();
        tickUntil(level, control::m_24995_);
        return new Vec3(control.m_25000_() - 0.5D, control.m_25001_() - y, control.m_25002_() - 0.5D);
    }

    @Test
    void farAboveGroundItSinksElseItHoversAhead() {
        stone(this.level, 0, 63, 0);
        ServerLevel openAir = new ServerLevel();
        // In both cases the spot is 0 to 31 below and within 11 on x and z. The first case is 37
        // blocks above a single stone at 63; the second is 300 up in open air.
        for (Vec3 sink : new Vec3[] {this.wanderFrom(this.level, 100), this.wanderFrom(openAir, 300)}) {
            assertTrue(sink.f_82480_ <= 0.0D && sink.f_82480_ >= -31.0D && Math.abs(sink.f_82479_) <= 11.0D && Math.abs(sink.f_82481_) <= 11.0D, sink.toString());
        }

        // 9 blocks above ground; only spots 5 blocks up have ground 128 below them.
        ServerLevel near = new ServerLevel();
        // Stone at y 90 puts ground 10 below the spawn. The slab at y -23 lies 128 under the spots
        // at y 105, since 105 - 128 = -23.
        stone(near, 0, 90, 0);
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                stone(near, x, -23, z);
            }
        }
        Vec3 hover = this.wanderFrom(near, 100);
        // The spot is exactly 5 up, and its z offset is not negative.
        assertEquals(5.0D, hover.f_82480_);
        assertTrue(hover.f_82481_ >= 0.0D, "ahead is +z: " + hover);
    }

    @Test
    void saveAndLoadKeepItsState() {
        Squill squill = this.spawn(this.level, 0, 64, 0, MobSpawnType.COMMAND);
        // Sets attacking, m_27497_ and a cooldown of 77, then reads them from a new squill loaded
        // from the saved tag.
        squill.setAttacking(true);
        squill.m_27497_(true);
        squill.setCombatCooldown(77);
        Squill loaded = SLEntities.SQUILL.get().m_20615_(this.level);
        loaded.load(squill.saveWithoutId(new CompoundTag()));
        assertTrue(loaded.isAttacking());
        assertTrue(loaded.m_27487_());
        assertEquals(77, loaded.getCombatCooldown());
    }

    @Test
    void anEmptyBucketScoopsItAndTheBucketReleasesIt() {
        Squill squill = this.spawn(this.level, 0, 64, 0, MobSpawnType.COMMAND);
        squill.m_6593_(Component.m_237113_("Inky"));
        squill.setHealth(7.0F);
        this.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
        // Scooping with f_42446_ returns CONSUME and gives a SQUILL_BUCKET that stores Health 7
        // and the name "Inky". It removes the squill, and the bucket is the last stack the
        // f_10576_ trigger recorded.
        assertEquals(InteractionResult.CONSUME, this.player.interactOn(squill, InteractionHand.MAIN_HAND));
        ItemStack bucket = this.player.m_21120_(InteractionHand.MAIN_HAND);
        assertSame(SLItems.SQUILL_BUCKET.get(), bucket.m_41720_());
        assertEquals(7.0F, bucket.m_41783_().m_128457_("Health"));
        assertEquals("Inky", bucket.m_41786_().getString());
        assertTrue(squill.isRemoved());
        assertSame(bucket, CriteriaTriggers.f_10576_.triggered.get(CriteriaTriggers.f_10576_.triggered.size() - 1).stack());

        stone(this.level, 5, 63, 5);
        this.player.m_6034_(5.5D, 64.0D, 5.5D);
        this.player.m_146926_(90.0F);
        // Using the bucket over stone at 5, 63, 5 releases the squill at the player's spot with
        // health 7, the name and m_27487_. The hand returns to f_42446_ and f_11779_ is recorded.
        assertEquals(InteractionResult.CONSUME, this.player.useItem(InteractionHand.MAIN_HAND));
        Squill released = (Squill) this.level.getEntities().stream().filter(entity -> entity instanceof Squill && !entity.isRemoved()).findFirst().orElseThrow();
        assertEquals(new Vec3(5.5D, 64.0D, 5.5D), released.m_20182_());
        assertEquals(7.0F, released.m_21223_());
        assertEquals("Inky", released.m_7770_().getString());
        assertTrue(released.m_27487_());
        assertTrue(this.player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(Items.f_42446_));
        assertTrue(this.level.sounds.stream().anyMatch(sound -> sound.sound() == SoundEvents.f_11779_));
    }

    @Test
    void spawnsUnderOpenSkyAndNaturalSpawnsAreLifted() {
        BlockPos pos = new BlockPos(0, 64, 0);
        stone(this.level, 0, 63, 0);
        RandomSource random = this.level.m_213780_();
        // Natural spawn rules pass over stone at 63. They fail once stone sits at 2, 70, -2.
        assertTrue(SpawnPlacements.checkSpawnRules(SLEntities.SQUILL.get(), this.level, MobSpawnType.NATURAL, pos, random));
        stone(this.level, 2, 70, -2);
        assertFalse(SpawnPlacements.checkSpawnRules(SLEntities.SQUILL.get(), this.level, MobSpawnType.NATURAL, pos, random));

        int lift = ShiftedLensConfig.SQUILL_SPAWN_HEIGHT.get();
        // Natural spawns rise by SQUILL_SPAWN_HEIGHT and one at 318 comes out at 320. Command
        // spawns stay at 64.
        assertEquals(64 + lift, this.spawn(this.level, 10, 64, 0, MobSpawnType.NATURAL).m_20186_());
        assertEquals(320.0D, this.spawn(this.level, 20, 318, 0, MobSpawnType.NATURAL).m_20186_());
        assertEquals(64.0D, this.spawn(this.level, 30, 64, 0, MobSpawnType.COMMAND).m_20186_());
    }

    @Test
    void joiningAClientLevelSetsThePullBelowIt() {
        ClientLevel client = new ClientLevel();
        Squill squill = SLEntities.SQUILL.get().m_20615_(client);
        squill.m_6034_(1.5D, 70.0D, 2.5D);
        client.m_7967_(squill);
        // On a ClientLevel, joining sets the pull one block below the squill, 69 under 70. A
        // squill spawned on the server keeps Vec3.f_82478_.
        assertEquals(new Vec3(1.5D, 69.0D, 2.5D), squill.getPull(0.5F));
        assertEquals(Vec3.f_82478_, this.spawn(this.level, 1, 70, 2, MobSpawnType.COMMAND).getPull(0.5F));
    }
}
