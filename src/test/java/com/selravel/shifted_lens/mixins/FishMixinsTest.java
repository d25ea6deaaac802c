/*
 * Tests the cod, fish and tropical fish model changes. Cod are spawned into a ServerLevel whose
 * biome the test picks, and their goals, controls, school size and variant are read back. Further
 * tests check swim targets, the on-land progress counters, the flop push, and the tropical fish
 * model's angles on a ClientLevel. The variant is read by casting the cod to VariantAccess and the
 * on-land counters by casting it to AbstractFishAccess. Several tests switch a ShiftedLensConfig
 * flag off and compare with the host behaviour.
 */
package com.selravel.shifted_lens.mixins;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selravel.shifted_lens.Host;
import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.entities.ai.goals.CustomRandomSwimGoal;
import com.selravel.shifted_lens.mixin_utils.AbstractFishAccess;
import com.selravel.shifted_lens.mixin_utils.VariantAccess;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.client.model.TropicalFishModelB;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** CodMixin, AbstractFishMixin and TropicalFishModelBMixin as the agent applied them. */
class FishMixinsTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeEach
    void load() {
        Host.load();
    }

    private Cod spawn(int y) {
        return EntityType.f_20556_.spawn(this.level, new BlockPos(0, y, 0), MobSpawnType.COMMAND);
    }

    /**
     * Throws ClassCastException if the cod does not implement VariantAccess.
     */
    private static int variant(Cod cod) {
        return ((VariantAccess) cod).shiftedLens$getVariant();
    }

    private static void set(Level level, int x, int y, int z, Block block) {
        level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 2);
    }

    /** A cold-ocean cod: goal and control class names, school size, variant. */
    private List<Object> coldCod() {
        // The list is goal class names in selector order, then the move and look control class
        // names, then m_6031_, then the variant.
        this.level.setBiome(Biomes.f_48168_);
        Cod cod = this.spawn(64);
        Stream<Object> parts = Stream.concat(cod.f_21345_.getAvailableGoals().stream().map(WrappedGoal::getGoal), Stream.of(cod.m_21566_(), cod.m_21563_()));
        return Stream.<Object>concat(parts.map(part -> part.getClass().getSimpleName()), Stream.of(cod.m_6031_(), variant(cod))).toList();
    }

    @Test
    void aRevampedCodSwimsSmoothlyWithTheMixinGoalsInSchoolsOfTen() {
        // Revamped cod: TryFindWaterGoal comes first and CustomRandomSwimGoal stands where
        // RandomSwimmingGoal was. The controls are the smooth-swimming ones, with 10 and variant
        // 1.
        assertEquals(List.of("TryFindWaterGoal", "PanicGoal", "AvoidEntityGoal", "CustomRandomSwimGoal", "FollowFlockLeaderGoal",
                "SmoothSwimmingMoveControl", "SmoothSwimmingLookControl", 10, 1), this.coldCod());
    }

    @Test
    void withCodRevampOffTheHostGoalsSchoolAndVariantStay() {
        ShiftedLensConfig.COD_REVAMP.set(false);
        // With the flag off, TryFindWaterGoal is absent, the host's swim goal and plain controls
        // return, and the values are 4 and variant 0.
        assertEquals(List.of("PanicGoal", "AvoidEntityGoal", "RandomSwimmingGoal", "FollowFlockLeaderGoal", "MoveControl", "LookControl", 4, 0), this.coldCod());
    }

    @Test
    void theSwimGoalPicksWaterWithinSixteenAcrossAndThreeUpOrDown() {
        // Water fills x and z from -18 to 18 and y from 62 to 72. Targets 16 across and 3 up or
        // down from the cod at 67 therefore stay inside the water.
        IntStream.rangeClosed(-18, 18).forEach(x -> IntStream.rangeClosed(-18, 18).forEach(z -> IntStream.rangeClosed(62, 72).forEach(y -> set(this.level, x, y, z, Blocks.WATER))));
        Cod cod = this.spawn(67);
        Goal swim = cod.f_21345_.getAvailableGoals().stream().map(WrappedGoal::getGoal).filter(CustomRandomSwimGoal.class::isInstance).findFirst().orElseThrow();
        // reach keeps the largest absolute offset of any target seen on x, on y from 67, and on z.
        int[] reach = new int[3];
        for (int i = 0; i < 300; i++) {
            // m_8036_ must hold before every m_8056_ call in all 300 rounds.
            assertTrue(swim.m_8036_());
            swim.m_8056_();
            BlockPos to = cod.m_21573_().getPath() == null ? cod.m_20183_() : cod.m_21573_().getPath().getTarget(); // no path to its own block
            reach = new int[] {Math.max(reach[0], Math.abs(to.m_123341_())), Math.max(reach[1], Math.abs(to.m_123342_() - 67)), Math.max(reach[2], Math.abs(to.m_123343_()))};
        }
        // Exactly 16, 3 and 16: every limit is reached and none is exceeded.
        assertArrayEquals(new int[] {16, 3, 16}, reach);
    }

    @Test
    void theVariantComesFromTheBiomeTagsAtSpawnAndSurvivesSaveAndLoad() {
        // Map.of has no fixed order, but each entry sets its own biome before spawning, so the
        // order does not change the result.
        Map.of(Biomes.f_48212_, 1, Biomes.f_48170_, 2, Biomes.f_48174_, 0, Biomes.f_48166_, 2).forEach((biome, expected) -> {
            this.level.setBiome(biome);
            assertEquals(expected, variant(this.spawn(64)));
        });
        this.level.setBiome(Biomes.f_48166_);
        // The tag is saved from a cod spawned in f_48166_ (variant 2) and loaded into a new cod
        // that never spawned. The 2 read back therefore comes from the tag.
        CompoundTag saved = this.spawn(64).saveWithoutId(new CompoundTag());
        Cod loaded = EntityType.f_20556_.m_20615_(this.level);
        loaded.load(saved);
        assertEquals(2, variant(loaded));
    }

    @Test
    void aWaterBucketCarriesTheVariantAndReleasingReadsItBack() {
        this.level.setBiome(Biomes.f_48166_);
        Cod cod = this.spawn(64);
        ServerPlayer player = new ServerPlayer(this.level);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.WATER_BUCKET));
        // Interacting with a water bucket turns it into a cod bucket whose tag stores
        // BucketVariantTag 2.
        player.interactOn(cod, InteractionHand.MAIN_HAND);
        ItemStack bucket = player.m_21120_(InteractionHand.MAIN_HAND);
        assertSame(Items.COD_BUCKET, bucket.m_41720_());
        assertEquals(2, bucket.m_41783_().m_128451_("BucketVariantTag"));

        // In PLAINS, a variant recomputed from the biome would differ from 2. The player stands
        // over stone at 5, 63, 5 after m_146926_(90) before using the bucket.
        this.level.setBiome(Biomes.PLAINS);
        set(this.level, 5, 63, 5, Blocks.STONE);
        player.m_6034_(5.5D, 64.0D, 5.5D);
        player.m_146926_(90.0F);
        player.useItem(InteractionHand.MAIN_HAND);
        // The scooped cod is removed, so the first cod left in the level is the released one.
        Cod released = (Cod) this.level.getEntities().stream().filter(entity -> entity instanceof Cod && !entity.isRemoved()).findFirst().orElseThrow();
        assertEquals(2, variant(released));
    }

    @Test
    void outOfWaterTheOnLandProgressClimbsOneATickToFiveAndFallsBackInWater() {
        Cod fish = this.spawn(64);
        // With AI off, only the counters change while the fish lies out of water.
        fish.setNoAi(true);
        AbstractFishAccess access = (AbstractFishAccess) fish;
        // On tick n the progress is min(n, 5) and the previous value is min(n - 1, 5). Tick 1
        // reads 0 then 1, and ticks 6 and 7 both stay at 5.
        for (int tick = 1; tick <= 7; tick++) {
            this.level.tick();
            assertEquals(Math.min(tick - 1, 5), access.shiftedLens$getPrevOnLandProgress());
            assertEquals(Math.min(tick, 5), access.shiftedLens$getOnLandProgress());
        }
        set(this.level, 0, 64, 0, Blocks.WATER);
        // Once its block is water, the progress falls by one each tick: 4, 3, 2, 1, 0.
        for (int progress = 4; progress >= 0; progress--) {
            this.level.tick();
            assertEquals(progress, access.shiftedLens$getOnLandProgress());
        }
    }

    @Test
    void betterFloppingPushesHalfABlockUpWithItsSoundInPlaceOfTheHostFlopWhichRunsWhenOff() {
        set(this.level, 0, 63, 0, Blocks.STONE);
        // Each pass clears the sounds and spawns a new cod. The pass ends with m_146870_ on that
        // fish so the old cod cannot flop during the next pass.
        for (boolean better : new boolean[] {true, false}) {
            ShiftedLensConfig.BETTER_FISH_FLOPPING.set(better);
            this.level.sounds.clear();
            Cod fish = this.spawn(64);
            // The rise in the tick of the flop, less the motion before it.
            double push = 0.0D;
            // before adds the motion held going into the tick to the position. push is therefore
            // the extra rise produced on the tick that recorded the first sound: 0.5 with the flag
            // on, 0.4 from the host's flop with it off.
            for (int i = 0; i < 100 && this.level.sounds.isEmpty(); i++) {
                double before = fish.m_20186_() + fish.m_20184_().f_82480_;
                this.level.tick();
                push = fish.m_20186_() - before;
            }
            assertEquals(SoundEvents.COD_FLOP, this.level.sounds.get(0).sound());
            assertEquals(better ? 0.5D : 0.4D, push, 1.0E-6D);
            fish.m_146870_();
        }
    }

    @Test
    void tropicalFishModelBSwingsItsTailFinWiderOutOfWaterAndRollsSwimControlByTheOnLandProgress() {
        // A ClientLevel with water at 0, 61, 0, where the fish starts.
        ClientLevel client = new ClientLevel();
        set(client, 0, 61, 0, Blocks.WATER);
        TropicalFish fish = EntityType.f_20489_.m_20615_(client);
        fish.m_7678_(0.5D, 61.0D, 0.5D, 0.0F, 0.0F);
        client.m_7967_(fish);
        // Builds the large tropical fish model from the layer roots and finds tail_fin under
        // swim_control.
        TropicalFishModelB<TropicalFish> model = new TropicalFishModelB<>(new EntityModelSet(LayerDefinitions.createRoots()).m_171103_(ModelLayers.TROPICAL_FISH_LARGE));
        ModelPart swim = model.m_142109_().m_171324_("swim_control");
        ModelPart tailFin = swim.m_171324_("tail_fin");
        // In water at age 10, the tail fin angle is -0.45 times Mth.m_14031_(6), where 6 is 0.6
        // times 10.
        model.m_6973_(fish, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
        assertEquals(-0.45F * Mth.m_14031_(6.0F), tailFin.f_104204_, 1.0E-6F);

        // Lifted to y 70 out of water and ticked 3 times. age adds a half-tick fraction of 0.5.
        fish.m_6034_(0.5D, 70.0D, 0.5D);
        for (int i = 0; i < 3; i++) {
            client.tick();
        }
        float age = fish.f_19797_ + 0.5F;
        for (int frame = 0; frame < 2; frame++) {
            model.m_6973_(fish, 0.0F, 0.0F, age, 0.0F, 30.0F);
            // Out of water the swing is 1.5 times wider. The roll uses 2.5, which sits halfway
            // between progress 2 and 3 after three ticks. f_104203_ follows the 30 passed in. Two
            // frames with the same input must give the same values.
            assertEquals(-1.5F * 0.45F * Mth.m_14031_(0.6F * age), tailFin.f_104204_, 1.0E-6F);
            assertEquals(2.5F * (float) -Math.toRadians(90.0D) / 5.0F, swim.f_104205_, 1.0E-6F);
            assertEquals((float) Math.toRadians(30.0D), swim.f_104203_, 1.0E-6F);
        }

        ShiftedLensConfig.TROPICAL_FISH_REVAMP.set(false);
        // With the revamp off, the host sets its own tail part, and tail_fin and swim_control keep
        // the angles from the last revamped frame.
        List<Float> before = List.of(tailFin.f_104204_, swim.f_104205_);
        model.m_6973_(fish, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
        assertEquals(-1.5F * 0.45F * Mth.m_14031_(6.0F), model.m_142109_().m_171324_("tail").f_104204_, 1.0E-6F, "the host's swing");
        assertEquals(before, List.of(tailFin.f_104204_, swim.f_104205_));
    }
}
