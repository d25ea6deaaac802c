package com.selravel.shifted_lens.registry;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SLItems
{
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "shifted_lens");

    public static final RegistryObject<Item> SQUILL_BUCKET = ITEMS.register("squill_bucket", () -> new MobBucketItem(SLEntities.SQUILL, () -> Fluids.f_76191_, () -> SoundEvents.f_11779_, new Item.Properties().m_41487_(1)));
}
