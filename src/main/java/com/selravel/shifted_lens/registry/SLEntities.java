/*
 * Holds the deferred register for three entity types. The builder of each one is given again the
 * same id string it is registered under.
 */
package com.selravel.shifted_lens.registry;

import com.selravel.shifted_lens.entities.FlyingFish;
import com.selravel.shifted_lens.entities.Squill;
import com.selravel.shifted_lens.entities.projectile.ToothedSnowball;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SLEntities
{
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "shifted_lens");

    public static final RegistryObject<EntityType<ToothedSnowball>> TOOTHED_SNOWBALL = ENTITY_TYPES.register("toothed_snowball",
            () -> EntityType.Builder.<ToothedSnowball>m_20704_(ToothedSnowball::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("toothed_snowball"));
    /**
     * MobCategory picks the pool the natural spawner counts a mob against: WATER_CREATURE for the
     * flying fish, CREATURE for the squill and MISC for the snowball.
     */
    public static final RegistryObject<EntityType<FlyingFish>> FLYING_FISH = ENTITY_TYPES.register("flying_fish", () -> EntityType.Builder.m_20704_(FlyingFish::new, MobCategory.WATER_CREATURE).m_20699_(0.5F, 0.4F).m_20712_("flying_fish"));
    public static final RegistryObject<EntityType<Squill>> SQUILL = ENTITY_TYPES.register("squill", () -> EntityType.Builder.m_20704_(Squill::new, MobCategory.CREATURE).m_20699_(0.8F, 0.8F).m_20712_("squill"));
}
