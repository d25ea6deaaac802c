/*
 * Builds one Forge config spec in static field order. Each define lands in whichever section the
 * shared builder has open when that field initializes, and SPEC closes the last section and
 * builds. Moving a field moves its setting to another section, and SPEC must stay the final field.
 */
package com.selravel.shifted_lens;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common config (shifted_lens-common.toml). Every flag is read where it is used, each time, so a
 * change applies without a restart.
 */
public class ShiftedLensConfig
{
    /**
     * Opens the remodels section, which holds the six flags down to COD_REVAMP.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder().push("remodels");
    public static final ForgeConfigSpec.BooleanValue GHAST_REVAMP = BUILDER.comment("Draw ghasts with the remodel").define("ghastRevamp", true);
    public static final ForgeConfigSpec.BooleanValue GUARDIAN_REVAMP = BUILDER.comment("Draw guardians and elder guardians with the remodel").define("guardianRevamp", true);
    public static final ForgeConfigSpec.BooleanValue SQUID_REVAMP = BUILDER.comment("Draw squids and glow squids with the remodel").define("squidRevamp", true);
    public static final ForgeConfigSpec.BooleanValue SALMON_REVAMP = BUILDER.comment("Draw salmon with the remodel").define("salmonRevamp", true);
    public static final ForgeConfigSpec.BooleanValue TROPICAL_FISH_REVAMP = BUILDER.comment("Animate the large tropical fish model anew").define("tropicalFishRevamp", true);
    public static final ForgeConfigSpec.BooleanValue COD_REVAMP = BUILDER.comment("Cod swim smoothly, school in tens and come in biome variants").define("codRevamp", true);
    /**
     * The pop closes remodels before tweaks opens, so this flag and the next three are stored
     * under tweaks.
     */
    public static final ForgeConfigSpec.BooleanValue BETTER_FISH_FLOPPING = BUILDER.pop().push("tweaks").comment("Fish flop higher on land").define("betterFishFlopping", true);
    public static final ForgeConfigSpec.BooleanValue THROWABLE_FIRE_CHARGES = BUILDER.comment("Fire charges are thrown as small fireballs").define("throwableFireCharges", true);
    public static final ForgeConfigSpec.BooleanValue MILKABLE_SQUIDS = BUILDER.comment("A bucket milks squids").define("milkableSquids", true);
    /**
     * Off by default, unlike every other flag here.
     */
    public static final ForgeConfigSpec.BooleanValue MILKABLE_EVERYTHING = BUILDER.comment("A bucket milks any entity").define("milkableEverything", false);
    /**
     * Closes tweaks and opens squill; accepted values run from 0 to 64 inclusive, with 8 as the
     * default.
     */
    public static final ForgeConfigSpec.IntValue SQUILL_SPAWN_HEIGHT = BUILDER.pop().push("squill").comment("Blocks a naturally spawned squill is lifted by").defineInRange("squillSpawnHeight", 8, 0, 64);
    /**
     * Closes squill and builds; a define placed after this line would not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.pop().build();
}
