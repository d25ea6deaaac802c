/*
 * Drives the spawner's camel placement check through SpawnPlacements on a fresh level for each
 * test, putting a chosen block under each spawn position.
 */
package com.selravel.shifted_lens;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 15: the camel placement ModEvents registered (CamelExtension over CAMEL_SPAWNABLE_ON), as the spawner asks it. */
class CamelSpawningTest {
    private ServerLevel level;

    @BeforeEach
    void load() {
        Host.load();
        this.level = new ServerLevel();
    }

    /**
     * Each call uses its own x column at y 65 and sets the ground at y 64, so earlier placements
     * in a test do not affect later ones.
     */
    private boolean maySpawnOn(Block ground, int x) {
        BlockPos pos = new BlockPos(x, 65, 0);
        this.level.m_46597_(pos.m_7495_(), ground.m_49966_());
        return SpawnPlacements.checkSpawnRules(EntityType.f_243976_, this.level, MobSpawnType.NATURAL, pos, this.level.m_213780_());
    }

    @Test
    void spawnsOnSandInTheLightNotOnStone() {
        assertTrue(this.maySpawnOn(Blocks.SAND, 0));
        assertFalse(this.maySpawnOn(Blocks.STONE, 1));
    }

    @Test
    void vanillaGrassRuleIsReplacedAndSandInTheDarkRefused() {
        assertFalse(this.maySpawnOn(Blocks.GRASS_BLOCK, 2));
        // Stone five blocks above the sand in column 3 is what the test counts as dark, and that
        // sand must then be refused.
        this.level.m_46597_(new BlockPos(3, 70, 0), Blocks.STONE.m_49966_());
        assertFalse(this.maySpawnOn(Blocks.SAND, 3));
    }
}
