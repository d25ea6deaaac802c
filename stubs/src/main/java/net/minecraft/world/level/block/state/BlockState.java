// Stand-in for Minecraft's BlockState: only what shifted_lens calls; a block with its property values.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block m_60734_() {
        return this.owner;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(ForgeRegistries.BLOCKS.getKey(this.owner));
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = this.values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.owner);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.owner);
        }
        if (!property.m_6908_().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
        changed.put(property, value);
        return this.owner.getStateDefinition().with(changed);
    }

    public boolean m_60795_() {
        return this.owner.properties().isAir;
    }

    /**
     * Here a state blocks motion when it has collision, is not air and holds no fluid, whereas
     * Minecraft's test is based on whether the state is solid and leaves out cobwebs and bamboo
     * saplings.
     */
    public boolean m_280296_() {
        return this.owner.properties().hasCollision && !this.owner.properties().isAir && this.m_60819_().m_76178_();
    }

    /**
     * Solidity here is just the motion test above, the reverse of Minecraft, where blocking motion
     * is built on solidity.
     */
    public boolean m_280555_() {
        return this.m_280296_();
    }

    public FluidState m_60819_() {
        return this.owner.m_5888_(this);
    }

    public BlockState updateShape(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return this.owner.m_7417_(this, direction, neighbour, level, pos, neighbourPos);
    }

    public void neighborChanged(Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        this.owner.m_6861_(this, level, pos, block, fromPos, isMoving);
    }

    public boolean canSurvive(LevelReader level, BlockPos pos) {
        return this.owner.m_7898_(this, level, pos);
    }

    /** Whether placing a block here replaces this one (air and liquids). */
    public boolean canBeReplaced() {
        // Minecraft reads a replaceable flag set for each block, so some plants can be replaced
        // too, but here only air and liquid blocks can.
        return this.m_60795_() || this.owner instanceof LiquidBlock;
    }

    public int getSignal(BlockGetter level, BlockPos pos, Direction direction) {
        return this.owner.m_6378_(this, level, pos, direction);
    }

    public int getDirectSignal(BlockGetter level, BlockPos pos, Direction direction) {
        return this.owner.m_6376_(this, level, pos, direction);
    }

    @Override
    public String toString() {
        return this.owner + (this.values.isEmpty() ? "" : this.values.toString());
    }
}
