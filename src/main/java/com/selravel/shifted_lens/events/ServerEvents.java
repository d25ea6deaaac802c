/*
 * Extends mobs as they join a level. A Squill passes its m_20182_ value to updatePull only when
 * f_46443_ is true. Ghast, Guardian, ElderGuardian, Salmon, Squid and Rabbit instances get extra
 * goals in f_21345_, or target goals in f_21346_, at fixed priorities. Each instanceof test is
 * independent, so a mob matching several types gets every matching set. onInteractEntity swaps a
 * matching held stack on a squid and cancels the event.
 */
package com.selravel.shifted_lens.events;

import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.entities.Squill;
import com.selravel.shifted_lens.entities.ai.goals.KillerRabbitAttackGoal;
import com.selravel.shifted_lens.entities.ai.goals.RabbitBreedGoal;
import com.selravel.shifted_lens.entities.ai.goals.SLGhastAttackGoal;
import com.selravel.shifted_lens.entities.ai.goals.SLGhastLookGoal;
import com.selravel.shifted_lens.entities.ai.goals.SLGhastWanderGoal;
import com.selravel.shifted_lens.entities.ai.goals.SalmonLeapGoal;
import com.selravel.shifted_lens.entities.ai.goals.SquidPanicGoal;
import com.selravel.shifted_lens.registry.tags.SLEntityTags;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge bus handlers for entity spawn tweaks; onInteractEntity is an older, unsubscribed copy of ForgeEvents' squid milking.
 */
@Mod.EventBusSubscriber(modid = "shifted_lens")
public class ServerEvents
{
	@SubscribeEvent
	public static void onEntityJoinWorld(EntityJoinLevelEvent event)
	{
		Entity entity = event.getEntity();

		// Only the Squill update depends on f_46443_; the goal block below runs whatever that flag
		// is.
		if (entity.m_9236_().f_46443_ && entity instanceof Squill squill)
		{
			squill.updatePull(entity.m_20182_());
		}

		if (entity instanceof Mob mob)
		{
			if (mob instanceof Ghast ghast)
			{
				ghast.f_21345_.m_25352_(0, new SLGhastWanderGoal(ghast));
				ghast.f_21345_.m_25352_(1, new SLGhastLookGoal(ghast));
				ghast.f_21345_.m_25352_(2, new SLGhastAttackGoal(ghast));
			}
			if (mob instanceof Guardian guardian)
			{
				// The predicate accepts an entity only when its type carries GUARDIAN_TARGETS and
				// its m_20280_ value to the guardian is above 9.0. For example, 4.0 is rejected
				// and 16.0 is accepted.
				guardian.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(guardian, LivingEntity.class, 20, true, false, (entityToAttack) -> {
					return entityToAttack.m_6095_().m_204039_(SLEntityTags.GUARDIAN_TARGETS) && entityToAttack.m_20280_(guardian) > 9.0D;
				}));
			}
			// ElderGuardian is a Guardian subclass, so an elder guardian passes both tests and
			// gets two of these target goals at priority 2.
			if (mob instanceof ElderGuardian elderGuardian)
			{
				elderGuardian.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(elderGuardian, LivingEntity.class, 20, true, false, (entityToAttack) -> {
					return entityToAttack.m_6095_().m_204039_(SLEntityTags.GUARDIAN_TARGETS) && entityToAttack.m_20280_(elderGuardian) > 9.0D;
				}));
			}
			// Goals from other versions, beside the vanilla ones: the leap after the salmon's swim goal (4),
			// the panic beside the squid's flee goal (1), the rabbit's ahead of its BreedGoal (2) and RabbitAttackGoal (4).
			if (mob instanceof Salmon salmon)
			{
				salmon.f_21345_.m_25352_(5, new SalmonLeapGoal(salmon, 10));
			}
			if (mob instanceof Squid squid)
			{
				squid.f_21345_.m_25352_(1, new SquidPanicGoal(squid, 1.5D));
			}
			if (mob instanceof Rabbit rabbit)
			{
				// Lower numbers sort first in the goal selector, so these two are tried before any
				// goal registered with a larger number.
				rabbit.f_21345_.m_25352_(1, new RabbitBreedGoal(rabbit));
				rabbit.f_21345_.m_25352_(3, new KillerRabbitAttackGoal(rabbit));
			}
		}
	}

	public static void onInteractEntity(PlayerInteractEvent.EntityInteract event)
	{
		Player player = event.getEntity();
		ItemStack stack = event.getItemStack();

		// This applies a bucket to an interacted squid whenever the config allows it.
		if (stack.m_150930_(Items.f_42446_) && ShiftedLensConfig.MILKABLE_SQUIDS.get() && event.getTarget() instanceof Squid)
		{
			player.m_5496_(SoundEvents.f_11833_, 1.0F, 1.0F);
			// m_41813_ receives the held stack, the player and a fresh m_7968_ stack of
			// Items.f_42455_. Its return value becomes the item in the event's hand.
			ItemStack replacement = ItemUtils.m_41813_(stack, player, Items.f_42455_.m_7968_());
			player.m_21008_(event.getHand(), replacement);
			// Cancelling with an explicit result ends handling of this interaction. The result
			// comes from m_19078_ given the level's m_5776_ flag.
			event.setCanceled(true);
			event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().m_5776_()));
		}
	}
}
