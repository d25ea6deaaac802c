package com.selravel.shifted_lens.mixin_utils;

import com.selravel.shifted_lens.registry.tags.SLBlockTags;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.level.LevelAccessor;

public class CamelExtension {

    /**
     * An animal's spawn rule with the ground taken from CAMEL_SPAWNABLE_ON: the block below must be in
     * that tag and the position bright enough.
     */
    public static boolean checkCamelSpawnRules(EntityType<Camel> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The tag check runs first and skips the light check on failure. spawnType and random go
        // unused but give the shape a spawn predicate needs.
        return level.m_8055_(pos.m_7495_()).m_204336_(SLBlockTags.CAMEL_SPAWNABLE_ON) && Animal.m_186209_(level, pos);
    }
}
