// Stand-in for Minecraft's MobBucketItem, with Forge's constructor from suppliers: only what shifted_lens calls, plus releasing the mob where the player aims.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MobBucketItem extends Item {
    private final Supplier<? extends EntityType<?>> entityType;
    private final Supplier<? extends Fluid> fluid;
    private final Supplier<? extends SoundEvent> emptySound;

    public MobBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> emptySound, Item.Properties properties) {
        super(properties);
        this.entityType = entityType;
        this.fluid = fluid;
        this.emptySound = emptySound;
    }

    /** Empties into the block before the face the player looks at (within 5 blocks): the fluid's block unless EMPTY, then the mob with the bucket's data. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        Vec3 eye = player.m_146892_();
        BlockHitResult hit = level.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20252_(1.0F).m_82490_(5.0D)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }
        BlockPos pos = hit.m_82425_().m_121945_(hit.m_82434_());
        if (this.fluid.get() != Fluids.f_76191_) {
            ForgeRegistries.BLOCKS.getKeys().stream().map(ForgeRegistries.BLOCKS::getValue).filter(block -> block.m_49966_().m_60819_().m_76152_() == this.fluid.get())
                    .findFirst().ifPresent(block -> level.m_46597_(pos, block.m_49966_()));
        }
        if (level instanceof ServerLevel serverLevel && this.entityType.get().spawn(serverLevel, pos, MobSpawnType.BUCKET) instanceof Mob mob) {
            if (mob instanceof Bucketable bucketable) {
                bucketable.m_142278_(stack.m_41784_());
                bucketable.m_27497_(true);
            }
            if (stack.m_41788_()) {
                mob.m_6593_(stack.m_41786_());
            }
        }
        level.m_6263_(player, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, this.emptySound.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
        return InteractionResultHolder.m_19092_(player.m_150110_().f_35937_ ? stack : new ItemStack(Items.f_42446_), level.m_5776_());
    }
}
