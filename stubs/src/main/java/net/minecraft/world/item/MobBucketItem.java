// Stand-in for Minecraft's MobBucketItem, with Forge's constructor from suppliers: only what shifted_lens calls, plus emptying as a bucket does.
package net.minecraft.world.item;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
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

    /** As a bucket: with the EMPTY fluid there is nothing to empty, so it fails; else places the fluid's block before the face the player looks at, then the mob. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        BlockHitResult hit = m_41435_(level, player, ClipContext.Fluid.NONE);
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }
        if (this.fluid.get() == Fluids.f_76191_) {
            return new InteractionResultHolder<>(InteractionResult.FAIL, stack);
        }
        // Always the block in front of the hit face; Minecraft's bucket fills the hit block itself
        // when it can hold the fluid, and boils water away in the Nether.
        BlockPos pos = hit.m_82425_().m_121945_(hit.m_82434_());
        // Takes the first registered block whose default state holds the fluid, where Minecraft
        // takes the fluid's own block.
        ForgeRegistries.BLOCKS.getKeys().stream().map(ForgeRegistries.BLOCKS::getValue).filter(block -> block.m_49966_().m_60819_().m_76152_() == this.fluid.get())
                .findFirst().ifPresent(block -> level.m_46597_(pos, block.m_49966_()));
        this.m_142131_(player, level, stack, pos);
        this.m_7718_(player, level, pos);
        // No item-used stat is awarded here, unlike Minecraft.
        return InteractionResultHolder.m_19092_(player.m_150110_().f_35937_ ? stack : new ItemStack(Items.f_42446_), level.m_5776_());
    }

    /** Releases the mob with the bucket's data and name. */
    public void m_142131_(@Nullable Player player, Level level, ItemStack stack, BlockPos pos) {
        // No entity-place game event is sent here, unlike Minecraft.
        if (level instanceof ServerLevel serverLevel && this.entityType.get().spawn(serverLevel, pos, MobSpawnType.BUCKET) instanceof Mob mob) {
            if (mob instanceof Bucketable bucketable) {
                bucketable.m_142278_(stack.m_41784_());
                bucketable.m_27497_(true);
            }
            if (stack.m_41788_()) {
                mob.m_6593_(stack.m_41786_());
            }
        }
    }

    protected void m_7718_(@Nullable Player player, LevelAccessor level, BlockPos pos) {
        level.m_5594_(player, pos, this.emptySound.get(), SoundSource.NEUTRAL, 1.0F, 1.0F);
    }
}
