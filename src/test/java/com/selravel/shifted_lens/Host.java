package com.selravel.shifted_lens;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * Loads the mod through the stand-in loader, as the game would, once per test run; each test
 * starts from the default config.
 */
public final class Host {
    private Host() {
    }

    public static void load() {
        StandInLoader.load(Dist.CLIENT);
        // Reloading the spec resets any flag an earlier test flipped, such as MILKABLE_EVERYTHING
        // or MILKABLE_SQUIDS.
        ShiftedLensConfig.SPEC.load();
    }
}
