/*
 * Holds the deferred register for four items: the thrown snowball, a block item for each of
 * SLBlocks' two blocks, and the squill bucket.
 */
package com.selravel.shifted_lens.registry;

import com.selravel.shifted_lens.items.SquillBucketItem;
import com.selravel.shifted_lens.items.ToothedSnowballItem;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SLItems
{
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "shifted_lens");

    public static final RegistryObject<Item> TOOTHED_SNOWBALL = ITEMS.register("toothed_snowball", () -> new ToothedSnowballItem(new Item.Properties().m_41487_(16)));
    /**
     * Block items call SLBlocks' get() inside their supplier, so they depend on the block registry
     * being filled first, which Forge does before items.
     */
    public static final RegistryObject<Item> WHIRLIBOX = ITEMS.register("whirlibox", () -> new BlockItem(SLBlocks.WHIRLIBOX.get(), new Item.Properties()));
    public static final RegistryObject<Item> WHIRLIGIG = ITEMS.register("whirligig", () -> new BlockItem(SLBlocks.WHIRLIGIG.get(), new Item.Properties()));
    /**
     * SLEntities.SQUILL is a RegistryObject, so it passes straight in as the entity Supplier, and
     * the sound is wrapped in a lambda the same way.
     */
    public static final RegistryObject<Item> SQUILL_BUCKET = ITEMS.register("squill_bucket", () -> new SquillBucketItem(SLEntities.SQUILL, () -> SoundEvents.f_11779_, new Item.Properties().m_41487_(1)));
}
