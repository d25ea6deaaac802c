// Stand-in for Minecraft's DefaultAttributes, with Forge's created and modified suppliers folded in.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    /**
     * Covers only these types, so a living type neither listed nor put here fails in getSupplier,
     * unlike Minecraft, which has every vanilla living type.
     */
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.ofEntries(
            Map.entry(EntityType.BLAZE, Blaze.createAttributes().m_22265_()),
            Map.entry(EntityType.f_243976_, Camel.createAttributes().m_22265_()),
            Map.entry(EntityType.f_20556_, AbstractFish.createAttributes().m_22265_()),
            Map.entry(EntityType.COW, Cow.createAttributes().m_22265_()),
            Map.entry(EntityType.f_20563_, ElderGuardian.createAttributes().m_22265_()),
            Map.entry(EntityType.f_20453_, Ghast.createAttributes().m_22265_()),
            Map.entry(EntityType.f_147034_, Squid.createAttributes().m_22265_()),
            Map.entry(EntityType.f_20455_, Guardian.createAttributes().m_22265_()),
            Map.entry(EntityType.PLAYER, Player.createAttributes().m_22265_()),
            Map.entry(EntityType.f_20516_, AbstractFish.createAttributes().m_22265_()),
            Map.entry(EntityType.f_20517_, Rabbit.createAttributes().m_22265_()),
            Map.entry(EntityType.f_20519_, AbstractFish.createAttributes().m_22265_()),
            Map.entry(EntityType.f_20480_, Squid.createAttributes().m_22265_()),
            Map.entry(EntityType.f_20489_, AbstractFish.createAttributes().m_22265_())));

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes for " + type + " (not created at EntityAttributeCreationEvent?)");
        }
        return supplier;
    }

    public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> suppliers() {
        return SUPPLIERS;
    }

    /** Where the loader stores what the creation and modification events built. */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        // Replaces any earlier supplier for the type without a check.
        SUPPLIERS.put(type, supplier);
    }
}
