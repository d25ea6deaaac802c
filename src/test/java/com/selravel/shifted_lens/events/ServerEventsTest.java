/*
 * Tests the goals that vanilla mobs get when they join a level. Each test spawns mobs into a
 * ServerLevel, ticks it, and checks positions, targets, health, recorded level events and entity
 * counts. Before each test, load() calls Host.load and builds a new level and a player bound to
 * it. The spawn, fill, tick and tickUntil helpers all act on the shared level field, so a test
 * that replaces that field must do so before it spawns or fills anything.
 */
package com.selravel.shifted_lens.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selravel.shifted_lens.Host;
import com.selravel.shifted_lens.entities.ai.goals.SLGhastAttackGoal;
import com.selravel.shifted_lens.entities.ai.goals.SalmonLeapGoal;
import com.selravel.shifted_lens.entities.ai.goals.SquidPanicGoal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** ServerEvents.onEntityJoinWorld: the goals vanilla mobs get as they join a level, played by ticking it. */
class ServerEventsTest {
    /**
     * Rebuilt before each test. The guardian test also reassigns it for each mob type, so every
     * type starts from an empty level.
     */
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void load() {
        Host.load();
        this.level = new ServerLevel();
        this.player = new ServerPlayer(this.level);
    }

    /**
     * Every mob these tests inspect comes through here with MobSpawnType.COMMAND at the given
     * block.
     */
    private <T extends Mob> T spawn(EntityType<T> type, int x, int y, int z) {
        return type.spawn(this.level, new BlockPos(x, y, z), MobSpawnType.COMMAND);
    }

    /**
     * The same from..to range serves both x and z, so the layer is a square. For example,
     * fill(STONE, 0, 5, 63) places 6 by 6 = 36 blocks at height 63.
     */
    private void fill(Block block, int from, int to, int y) {
        for (int x = from; x <= to; x++) {
            for (int z = from; z <= to; z++) {
                this.level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 2);
            }
        }
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            this.level.tick();
        }
    }

    /**
     * The condition is checked before each tick and the loop stops as soon as it holds, so at most
     * limit ticks run, and none run if the condition is already true. The final assert fails with
     * the limit in its message.
     */
    private void tickUntil(BooleanSupplier done, int limit) {
        for (int i = 0; i < limit && !done.getAsBoolean(); i++) {
            this.level.tick();
        }
        assertTrue(done.getAsBoolean(), "not within " + limit + " ticks");
    }

    @Test
    void aGhastWandersToFarSpotsLookingAlongItsMotion() {
        Ghast ghast = this.spawn(EntityType.f_20453_, 0, 100, 0);
        // The selector must hold exactly these three goals, in this order, at priorities 0, 1 and
        // 2, each named by its simple class name.
        assertEquals(List.of("0 SLGhastWanderGoal", "1 SLGhastLookGoal", "2 SLGhastAttackGoal"),
                ghast.f_21345_.getAvailableGoals().stream().map(goal -> goal.getPriority() + " " + goal.getGoal().getClass().getSimpleName()).toList());
        MoveControl move = ghast.m_21566_();
        // Waits up to 4 ticks for m_25001_ on the move control to leave zero.
        this.tickUntil(() -> move.m_25001_() != 0.0D, 4);
        // Each coordinate of the spot, taken relative to the spawn block's centre (0.5, 100, 0.5),
        // must lie within 16 blocks.
        for (double offset : new double[]{move.m_25000_() - 0.5D, move.m_25001_() - 100.0D, move.m_25002_() - 0.5D}) {
            assertTrue(Math.abs(offset) <= 16.0D, "offset " + offset);
        }
        // On a tick without the selectors the host's move control leaves the yaw to the look goal.
        this.tick((ghast.f_19797_ + ghast.getId()) % 2 == 0 ? 5 : 6);
        // The yaw must match Mth.m_14136_ of the motion's x and z, turned into degrees, to within
        // 0.001. The body rotation f_20883_ must equal the yaw exactly.
        Vec3 motion = ghast.m_20184_();
        assertTrue(motion.m_165924_() > 0.0D);
        assertEquals(-Mth.m_14136_(motion.f_82479_, motion.f_82481_) * (180F / (float) Math.PI), ghast.m_146908_(), 1.0E-3D);
        assertEquals(ghast.m_146908_(), ghast.f_20883_);

        // The host's ghast move control keeps flying to the spot: one 10 or more blocks off is reached.
        List<Vec3> trip = new ArrayList<>(List.of(Vec3.f_82478_, Vec3.f_82478_));
        // trip holds the ghast's position when the current spot was first seen, then that spot.
        // Whenever the spot changes, both are reset. The condition therefore holds only once the
        // ghast's m_82557_ to a spot drops below 1 while the position recorded for that spot gave
        // 100 or more.
        this.tickUntil(() -> {
            Vec3 spot = new Vec3(move.m_25000_(), move.m_25001_(), move.m_25002_());
            if (!spot.equals(trip.get(1))) {
                trip.set(0, ghast.m_20182_());
                trip.set(1, spot);
            }
            return ghast.m_20182_().m_82557_(spot) < 1.0D && trip.get(0).m_82557_(spot) >= 100.0D;
        }, 1200);
    }

    @Test
    void aGhastTargetsAPlayerAtItsHeightAndChargesAndShoots() {
        Ghast ghast = this.spawn(EntityType.f_20453_, 0, 100, 0);
        // Without gravity, the player stays at whatever height the loop below puts it.
        this.player.setNoGravity(true);
        this.level.m_7967_(this.player);
        // Each check first moves the player to the ghast's x and y and 20 past its z, and only
        // then reads the target. The player therefore follows the wandering ghast until it is
        // targeted.
        this.tickUntil(() -> {
            // Kept 20 blocks off at the ghast's height while it wanders.
            this.player.m_6034_(ghast.m_20185_(), ghast.m_20186_(), ghast.m_20189_() + 20.0D);
            return ghast.m_5448_() == this.player;
        }, 100);
        // The attack goal is taken from the selector so its chargeTime counter can be read
        // directly.
        SLGhastAttackGoal attack = (SLGhastAttackGoal) ghast.f_21345_.getAvailableGoals().stream().map(WrappedGoal::getGoal).filter(SLGhastAttackGoal.class::isInstance).findFirst().orElseThrow();
        // chargeTime reaches 10 while isCharging is still false, and the flag turns on one tick
        // later.
        this.tickUntil(() -> attack.chargeTime == 10, 12);
        assertFalse(ghast.isCharging());
        this.tick(1);
        assertTrue(ghast.isCharging());
        // The first recorded level event arrives when chargeTime is 32. The second must follow
        // within 8 ticks, with types 1015 then 1016. Afterwards chargeTime is -20 and charging is
        // off.
        this.tickUntil(() -> !this.level.levelEvents.isEmpty(), 30);
        assertEquals(32, attack.chargeTime);
        this.tickUntil(() -> this.level.levelEvents.size() == 2, 8);
        assertEquals(List.of(1015, 1016), this.level.levelEvents.stream().map(event -> event.type()).toList());
        assertEquals(-20, attack.chargeTime);
        assertFalse(ghast.isCharging());
        // The level must hold exactly one LargeFireball, and its m_19749_ is the ghast.
        assertEquals(List.of(ghast), this.level.getEntities().stream().filter(LargeFireball.class::isInstance).map(fireball -> ((LargeFireball) fireball).m_19749_()).toList());
    }

    @Test
    void guardiansTargetTaggedEntitiesFartherThanThreeBlocksOnly() {
        // Both guardian types run the same checks, each in a level of its own, because the helpers
        // act on this.level.
        for (EntityType<? extends Guardian> type : List.of(EntityType.f_20455_, EntityType.f_20563_)) {
            this.level = new ServerLevel();
            this.fill(Blocks.STONE, 0, 5, 63);
            Guardian guardian = this.spawn(type, 0, 64, 0);
            // Neither the squid 2 blocks off nor the cow 5 blocks off may become the target within
            // 300 ticks.
            this.spawn(EntityType.f_20480_, 0, 64, 2);
            this.spawn(EntityType.COW, 0, 64, 5);
            this.tick(300);
            assertNull(guardian.m_5448_(), type.toString());
            // A squid 5 blocks off along x must become the target within 400 ticks.
            Squid far = this.spawn(EntityType.f_20480_, 5, 64, 0);
            this.tickUntil(() -> guardian.m_5448_() == far, 400);
        }
    }

    @Test
    void aSalmonLeapsFromTheSurfaceOnlyWhenTheWaterAheadIsOpen() {
        // A 12 by 12 water layer one block deep, over stone. This puts the salmon, spawned at y
        // 64, at the surface.
        this.fill(Blocks.STONE, -2, 9, 63);
        this.fill(Blocks.WATER, -2, 9, 64);
        // Stone at y 65, four blocks along z, blocks the column just above the water.
        BlockPos ahead = new BlockPos(0, 65, 4);
        this.level.m_46597_(ahead, Blocks.STONE.m_49966_());
        Salmon salmon = this.spawn(EntityType.f_20519_, 0, 64, 0);
        // Only the leap goal stays, so the salmon keeps facing the blocked column instead of swimming off.
        salmon.f_21345_.getAvailableGoals().removeIf(goal -> !(goal.getGoal() instanceof SalmonLeapGoal));
        // While that column is blocked, 200 ticks leave the salmon exactly at the centre of its
        // spawn block.
        this.tick(200);
        assertEquals(new Vec3(0.5D, 64.0D, 0.5D), salmon.m_20182_());

        this.level.m_46597_(ahead, Blocks.f_50016_.m_49966_());
        Vec3[] before = {salmon.m_20182_()};
        // before keeps the position from the last tick on which the salmon was at or below 64.5.
        // kick is therefore the move made on the tick it rose past that height.
        this.tickUntil(() -> {
            if (salmon.m_20186_() > 64.5D) {
                return true;
            }
            before[0] = salmon.m_20182_();
            return false;
        }, 200);
        Vec3 kick = salmon.m_20182_().m_82546_(before[0]);
        // The leap adds nothing on x, about 0.8 up, and 0.6 along +z toward the opened column.
        assertEquals(0.0D, kick.f_82479_, 1.0E-6D);
        assertEquals(0.8D, kick.f_82480_, 0.01D);
        assertEquals(0.6D, kick.f_82481_, 1.0E-6D);
    }

    @Test
    void aSquidPanicsOnlyOnceHurtTowardARandomPlaceWithinTenBlocks() {
        // Water over stone across x and z from -10 to 10, a 21 by 21 layer at y 64.
        this.fill(Blocks.STONE, -10, 10, 63);
        this.fill(Blocks.WATER, -10, 10, 64);
        Squid squid = this.spawn(EntityType.f_20480_, 0, 64, 0);
        SquidPanicGoal panic = (SquidPanicGoal) squid.f_21345_.getAvailableGoals().stream().map(WrappedGoal::getGoal).filter(SquidPanicGoal.class::isInstance).findFirst().orElseThrow();
        // Forty unhurt ticks must not start the panic goal.
        this.tick(40);
        assertFalse(panic.isRunning());

        // One point of damage from the player's source. Within 100 ticks the goal must be running
        // and navigation must hold a path.
        squid.m_6469_(this.player.m_269291_().m_269333_(this.player), 1.0F);
        this.tickUntil(() -> panic.isRunning() && squid.m_21573_().getPath() != null, 100);
        BlockPos target = squid.m_21573_().getPath().getTarget();
        // The path target must stay at y 64 and within 10 blocks of the origin on both x and z.
        assertTrue(target.m_123342_() == 64 && Math.abs(target.m_123341_()) <= 10 && Math.abs(target.m_123343_()) <= 10, target.toString());
        double away = squid.m_20238_(Vec3.m_82539_(target));
        // After 20 more ticks the squid must be nearer the target than when the path was read.
        this.tick(20);
        assertTrue(squid.m_20238_(Vec3.m_82539_(target)) < away);
    }

    @Test
    void aKillerRabbitHitsOnlyWithinTwoPlusItsTargetsWidth() {
        this.fill(Blocks.STONE, -1, 3, 63);
        this.player.m_6034_(0.5D, 64.0D, 0.5D);
        this.level.m_7967_(this.player);
        // As a summon with RabbitType 99: the variant is set before the rabbit joins the level.
        Rabbit rabbit = EntityType.f_20517_.m_20615_(this.level);
        rabbit.setVariant(Rabbit.Variant.EVIL);
        rabbit.m_6034_(0.5D, 64.0D, 2.5D);
        this.level.m_7967_(rabbit);
        // Each recorded distance is measured before a tick whose end finds the player targeted.
        // The loop stops at 400 ticks or on the first tick the player's health falls below its
        // maximum.
        List<Double> distances = new ArrayList<>();
        for (int i = 0; i < 400 && this.player.m_21223_() == this.player.m_21233_(); i++) {
            double distance = rabbit.m_20280_(this.player);
            this.level.tick();
            if (rabbit.m_5448_() == this.player) {
                distances.add(distance);
            }
        }
        // The first record is exactly 4.0 for the starting spacing of 2 blocks along z.
        assertTrue(distances.size() > 1 && distances.get(0) == 4.0D, distances.toString());
        assertTrue(this.player.m_21223_() < this.player.m_21233_(), "never hit");
        // The hitting tick began at 2.6 or less, while the tick before it began above 2.6. The hit
        // therefore lands only once the rabbit is within that reach.
        assertTrue(distances.get(distances.size() - 1) <= 2.6D && distances.get(distances.size() - 2) > 2.6D, distances.toString());
    }

    @Test
    void twoRabbitsInLoveBreedFourOrFiveYoungAndAnOrbBesideEachBirthsOwn() {
        this.fill(Blocks.STONE, -3, 3, 63);
        List<Rabbit> pair = List.of(this.spawn(EntityType.f_20517_, 0, 64, 0), this.spawn(EntityType.f_20517_, 1, 64, 0));
        // Both rabbits are put in love with no player as the cause.
        pair.forEach(rabbit -> rabbit.setInLove(null));
        // Waits up to 200 ticks for the first rabbit to leave love.
        this.tickUntil(() -> !pair.get(0).isInLove(), 200);
        long young = this.level.getEntities().stream().filter(entity -> entity instanceof Rabbit rabbit && rabbit.isBaby()).count();
        assertTrue(young == 4 || young == 5, "young " + young);
        // Babies must number 4 or 5, with exactly one more experience orb than babies.
        assertEquals(young + 1, this.level.getEntities().stream().filter(ExperienceOrb.class::isInstance).count());
    }
}
