/*
 * Holds the deferred register for the whirlibox and whirligig blocks, each built from a fresh
 * properties chain when Forge runs its supplier.
 */
package com.selravel.shifted_lens.registry;

import com.selravel.shifted_lens.blocks.WhirliboxBlock;
import com.selravel.shifted_lens.blocks.WhirligigBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SLBlocks
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "shifted_lens");

    /**
     * The whirlibox differs from the whirligig by the extra m_60999_ call and by 3.5 instead of
     * 1.0 in both m_60913_ arguments.
     */
    public static final RegistryObject<Block> WHIRLIBOX = BLOCKS.register("whirlibox", () -> new WhirliboxBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3.5F, 3.5F)));
    public static final RegistryObject<Block> WHIRLIGIG = BLOCKS.register("whirligig", () -> new WhirligigBlock(BlockBehaviour.Properties.m_284310_().m_60913_(1.0F, 1.0F)));
}
