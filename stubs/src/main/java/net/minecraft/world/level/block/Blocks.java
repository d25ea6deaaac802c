// Stand-in for Minecraft's Blocks: only what shifted_lens calls, plus a few plain host blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * A plain Block with air properties, where Minecraft uses AirBlock.
     */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_().m_60910_().air()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(BlockBehaviour.Properties.m_284310_()));
    /**
     * A plain Block here, so it never falls, unlike Minecraft's sand.
     */
    public static final Block SAND = register("sand", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block DISPENSER = register("dispenser", new DispenserBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block REDSTONE_BLOCK = register("redstone_block", new PoweredBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.f_76193_, BlockBehaviour.Properties.m_284310_().m_60910_()));

    private static Block register(String id, Block block) {
        return ForgeRegistries.vanilla(ForgeRegistries.BLOCKS, id, block);
    }
}
