// Stand-in for Mixin's CallbackInfo: only what shifted_lens calls.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    public void cancel() {
        if (!this.cancellable) {
            // Throws IllegalStateException here, where Mixin throws its own CancellationException.
            throw new IllegalStateException("The callback for " + this.name + " is not cancellable");
        }
        this.cancelled = true;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }
}
