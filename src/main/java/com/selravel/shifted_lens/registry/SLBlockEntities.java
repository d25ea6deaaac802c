/*
 * Holds the deferred register for the mod's two block entity types. The entries exist only once
 * BLOCK_ENTITY_TYPES is registered on the mod bus and Forge fires the registry event.
 */
package com.selravel.shifted_lens.registry;

import com.selravel.shifted_lens.blocks.blockentity.WhirliboxBlockEntity;
import com.selravel.shifted_lens.blocks.blockentity.WhirligigBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SLBlockEntities
{
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "shifted_lens");

    /**
     * The supplier reads SLBlocks.WHIRLIBOX.get() when Forge runs it, which works because blocks
     * are registered before block entity types.
     */
    public static final RegistryObject<BlockEntityType<WhirliboxBlockEntity>> WHIRLIBOX_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("whirlibox", () -> BlockEntityType.Builder.m_155273_(WhirliboxBlockEntity::new, SLBlocks.WHIRLIBOX.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<WhirligigBlockEntity>> WHIRLIGIG_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("whirligig", () -> BlockEntityType.Builder.m_155273_(WhirligigBlockEntity::new, SLBlocks.WHIRLIGIG.get()).m_58966_(null));
}
