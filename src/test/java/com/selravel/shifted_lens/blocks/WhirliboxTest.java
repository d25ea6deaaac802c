/*
 * Places whirliboxes from their item onto a stone floor and checks how facing, the POWERED
 * property and the blowing respond to redstone and ticks. place() has a fresh ServerPlayer with
 * one whirlibox click the top of a floor block, powered() reads POWERED from the block state, and
 * tick() advances the level. Redstone is added and removed by setting blocks next to the box, and
 * the tests read back block states, cow positions and the level's particles.
 */
package com.selravel.shifted_lens.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selravel.shifted_lens.Host;
import com.selravel.shifted_lens.registry.SLItems;
import com.selravel.shifted_lens.registry.SLParticles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 6: the whirlibox placed from its item, switched by redstone, blowing while powered. */
class WhirliboxTest {
    /**
     * The position where place(0, ...) puts its box: above the floor block at (0, 64, 0).
     */
    private static final BlockPos BOX = new BlockPos(0, 65, 0);
    private ServerLevel level;

    @BeforeEach
    void load() {
        Host.load();
        this.level = new ServerLevel();
        // A stone floor from x -6 to 7 along z = 0 leaves room for boxes at x 0 and 4 and for cows
        // three blocks on either side.
        for (int x = -6; x <= 7; x++) {
            this.level.m_46597_(new BlockPos(x, 64, 0), Blocks.STONE.m_49966_());
        }
    }

    /** A player looking along yaw (90: west) places a whirlibox on the floor at x. */
    private BlockPos place(int x, float yaw) {
        ServerPlayer player = new ServerPlayer(this.level);
        // The body yaw and f_20885_ both get the same yaw, so whichever one placement reads agrees
        // with the other.
        player.m_146922_(yaw);
        player.f_20885_ = yaw;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SLItems.WHIRLIBOX.get()));
        BlockPos floor = new BlockPos(x, 64, 0);
        // Clicking the floor's UP face at its centre places the box on top of that floor block.
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(floor), Direction.UP, floor, false));
        return floor.m_7494_();
    }

    private boolean powered(BlockPos pos) {
        return this.level.m_8055_(pos).m_61143_(WhirliboxBlock.POWERED);
    }

    @Test
    void facesThePlacerAndItsPowerFollowsRedstone() {
        this.place(0, 90.0F);
        // Placed by a player looking west (yaw 90), the box faces EAST, back toward the player.
        assertEquals(Direction.EAST, this.level.m_8055_(BOX).m_61143_(WhirliboxBlock.FACING));
        assertFalse(this.powered(BOX));
        // A redstone block beside the box turns POWERED on, and removing it turns POWERED off
        // again, with no ticks in between.
        this.level.m_46597_(BOX.m_7918_(0, 0, 1), Blocks.REDSTONE_BLOCK.m_49966_());
        assertTrue(this.powered(BOX));
        this.level.m_46597_(BOX.m_7918_(0, 0, 1), Blocks.f_50016_.m_49966_());
        assertFalse(this.powered(BOX));

        // Placed beside a signal it starts powered; facing follows the placer's look, also to the south.
        this.level.m_46597_(new BlockPos(4, 65, 1), Blocks.REDSTONE_BLOCK.m_49966_());
        // Yaw 180 gives SOUTH, the same relation as yaw 90 giving EAST.
        BlockPos other = this.place(4, 180.0F);
        assertTrue(this.powered(other));
        assertEquals(Direction.SOUTH, this.level.m_8055_(other).m_61143_(WhirliboxBlock.FACING));
    }

    @Test
    void blowsWhatIsInFrontAlongFacingOnlyWhilePowered() {
        this.place(0, 90.0F);
        Cow front = EntityType.COW.spawn(this.level, BOX.m_7918_(3, 0, 0), MobSpawnType.COMMAND);
        Cow behind = EntityType.COW.spawn(this.level, BOX.m_7918_(-3, 0, 0), MobSpawnType.COMMAND);
        // Unpowered, five ticks leave the front cow at its spawn x of 3.5 and make no particles.
        this.tick(5);
        assertEquals(3.5D, front.m_20185_(), 1.0E-9D);
        assertTrue(this.level.particles.isEmpty());

        this.level.m_46597_(BOX.m_7918_(0, 0, 1), Blocks.REDSTONE_BLOCK.m_49966_());
        this.tick(5);
        // After five powered ticks the front cow has moved east past 3.6 while its z stays at 0.5,
        // and the cow behind stays at -2.5, so only the side the box faces is blown.
        assertTrue(front.m_20185_() > 3.6D, "pushed east: " + front.m_20185_());
        assertEquals(0.5D, front.m_20189_(), 1.0E-9D);
        assertEquals(-2.5D, behind.m_20185_(), 1.0E-9D);
        // Five powered ticks leave five particles, all WHIRLIWIND, each more than one block east
        // of the box and moving along +x only.
        assertEquals(5, this.level.particles.size());
        for (Level.Particle particle : this.level.particles) {
            assertEquals(SLParticles.WHIRLIWIND.get(), particle.options());
            assertTrue(particle.x() > BOX.m_123341_() + 1 && particle.dx() == 1.0D && particle.dz() == 0.0D);
        }
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            this.level.tick();
        }
    }
}
