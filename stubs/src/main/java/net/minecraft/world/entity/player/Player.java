// Stand-in for Minecraft's Player: only what shifted_lens calls, plus using a hand on an entity or a block.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Inventory inventory = new Inventory();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22268_(Attributes.f_22281_, 1.0D);
    }

    public Abilities m_150110_() {
        return this.abilities;
    }

    public ItemCooldowns m_36335_() {
        return this.cooldowns;
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    public void m_36246_(Stat<?> stat) {
        this.stats.merge(stat, 1, Integer::sum);
    }

    public int statValue(Stat<?> stat) {
        return this.stats.getOrDefault(stat, 0);
    }

    /** A right click with the item in a hand: unless it cools down, the item is used and the hand holds what the use gave back. */
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (this.cooldowns.isOnCooldown(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> result = stack.m_41682_(this.m_9236_(), this, hand);
        this.m_21008_(hand, result.m_19095_().m_41619_() ? ItemStack.f_41583_ : result.m_19095_());
        return result.m_19089_();
    }

    /** A right click with the item in a hand on a block's face. */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        return this.m_21120_(hand).m_41720_().useOn(new UseOnContext(this, hand, hit));
    }

    @Override
    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.cooldowns.tick();
    }

    /** Using a hand on an entity: Forge's event first, then the entity's own interaction. */
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return event.getCancellationResult();
        }
        // Minecraft's also lets the held item act on a living target when the entity passes; this
        // stub does not.
        return target.interact(this, hand);
    }
}
