// Stand-in for Mixin's CallbackInfoReturnable: only what shifted_lens calls.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public CallbackInfoReturnable(String name, boolean cancellable) {
        super(name, cancellable);
    }

    public void setReturnValue(R value) {
        this.cancel();
        this.returnValue = value;
    }

    public R getReturnValue() {
        return this.returnValue;
    }
}
