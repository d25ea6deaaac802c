// Stand-in for Forge's FMLCommonSetupEvent: only what shifted_lens calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /** Runs the work at once: the stand-in host loads on one thread. */
    public void enqueueWork(Runnable work) {
        // Forge instead queues the work and returns a CompletableFuture.
        work.run();
    }
}
