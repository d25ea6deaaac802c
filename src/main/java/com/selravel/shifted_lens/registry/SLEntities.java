package com.selravel.shifted_lens.registry;

import com.selravel.shifted_lens.entities.Squill;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SLEntities
{
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "shifted_lens");

    public static final RegistryObject<EntityType<Squill>> SQUILL = ENTITY_TYPES.register("squill", () -> EntityType.Builder.m_20704_(Squill::new, MobCategory.CREATURE).m_20699_(0.8F, 0.8F).m_20712_("squill"));
}
