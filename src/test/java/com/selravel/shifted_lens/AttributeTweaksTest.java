/*
 * Checks attribute values on entities built after the mod loads. One test compares a table of
 * type, attribute and expected value. The other checks that attributes the mod leaves alone keep
 * their defaults.
 */
package com.selravel.shifted_lens;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ModEvents.modifyAttributes, as the entities the host builds carry it. */
class AttributeTweaksTest {
    private record Expected(EntityType<? extends LivingEntity> type, Attribute attribute, double value) {
    }

    /**
     * Loading once for the whole class is enough because neither test changes the config.
     */
    @BeforeAll
    static void load() {
        Host.load();
    }

    /**
     * Each call builds a new entity in a new ServerLevel and reads the attribute from it, so no
     * check sees another's entity.
     */
    private static double valueOf(EntityType<? extends LivingEntity> type, Attribute attribute) {
        return type.m_20615_(new ServerLevel()).m_21133_(attribute);
    }

    @Test
    void modifiedTypesCarryTheModsValues() {
        List<Expected> expected = List.of(
                new Expected(EntityType.f_20556_, Attributes.f_22276_, 4.0D), new Expected(EntityType.f_20556_, Attributes.f_22279_, 0.8D),
                new Expected(EntityType.f_20563_, Attributes.f_22279_, 0.8D),
                new Expected(EntityType.f_20453_, Attributes.f_22276_, 20.0D), new Expected(EntityType.f_20453_, Attributes.f_22280_, 0.11D),
                new Expected(EntityType.f_20453_, Attributes.f_22277_, 96.0D),
                new Expected(EntityType.f_20455_, Attributes.f_22279_, 1.0D), new Expected(EntityType.f_20516_, Attributes.f_22279_, 0.5D),
                new Expected(EntityType.f_20517_, Attributes.f_22281_, 1.0D),
                new Expected(EntityType.f_20519_, Attributes.f_22276_, 6.0D), new Expected(EntityType.f_20519_, Attributes.f_22279_, 0.8D),
                new Expected(EntityType.f_20480_, Attributes.f_22279_, 0.64D), new Expected(EntityType.f_147034_, Attributes.f_22279_, 0.64D),
                new Expected(EntityType.f_20489_, Attributes.f_22279_, 0.9D));
        // Values such as 0.11 and 0.64 are compared with a 1e-9 margin, and the message names the
        // type and attribute so a failure points at its row.
        for (Expected e : expected) {
            assertEquals(e.value(), valueOf(e.type(), e.attribute()), 1.0E-9D, e.type() + " " + e.attribute());
        }
    }

    @Test
    void unmodifiedAttributesKeepTheHostsDefaults() {
        // Each of these four types also appears in the table above with other attributes, so these
        // rows show that only the listed attributes changed.
        assertEquals(16.0D, valueOf(EntityType.f_20556_, Attributes.f_22277_));
        assertEquals(80.0D, valueOf(EntityType.f_20563_, Attributes.f_22276_));
        assertEquals(30.0D, valueOf(EntityType.f_20455_, Attributes.f_22276_));
        assertEquals(3.0D, valueOf(EntityType.f_20517_, Attributes.f_22276_));
    }
}
