// Stand-in for Minecraft's DispenserBlock: only what shifted_lens calls, plus dispensing a stack from a placed dispenser.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock extends Block {
    private static final Map<Item, DispenseItemBehavior> BEHAVIORS = new HashMap<>();

    public DispenserBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) {
        BEHAVIORS.put(item.m_5456_(), behavior);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only FACING is defined here; Minecraft's dispenser also has TRIGGERED.
        builder.m_61104_(BlockStateProperties.f_61372_);
    }

    /** A redstone pulse on the dispenser at pos holding the stack: returns what is left (a stack with no behaviour stays, as dropping items is not rebuilt). */
    public static ItemStack dispenseFrom(ServerLevel level, BlockPos pos, ItemStack stack) {
        DispenseItemBehavior behavior = BEHAVIORS.get(stack.m_41720_());
        return behavior == null ? stack : behavior.dispense(new BlockSource(level, pos, level.m_8055_(pos)), stack);
    }

    public static Position getDispensePosition(BlockSource source) {
        Direction facing = source.state().m_61143_(BlockStateProperties.f_61372_);
        return new Vec3(source.pos().m_123341_() + 0.5D + 0.7D * facing.m_122429_(), source.pos().m_123342_() + 0.5D + 0.7D * facing.m_122430_(),
                source.pos().m_123343_() + 0.5D + 0.7D * facing.m_122431_());
    }
}
