// Stand-in for Forge's DistExecutor: only what shifted_lens calls.
package net.minecraftforge.fml;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraftforge.fml.loading.FMLEnvironment;

public final class DistExecutor {
    private DistExecutor() {
    }

    /** Calls only the side's own supplier, so the other side's classes are never named to the verifier. */
    public static <T> T unsafeRunForDist(Supplier<Callable<T>> clientTarget, Supplier<Callable<T>> serverTarget) {
        try {
            return (FMLEnvironment.dist.isClient() ? clientTarget : serverTarget).get().call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
