/*
 * Adds an on-land progress counter to every AbstractFish, moved by one per aiStep call between 0
 * and 5, with its previous value saved first. When BETTER_FISH_FLOPPING is on, AbstractFish's own
 * aiStep is cancelled. In its place the fish makes a random hop with a sound while out of water on
 * the ground, and then the parent aiStep runs.
 */
package com.selravel.shifted_lens.mixins;

import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.mixin_utils.AbstractFishAccess;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractFish.class)
public abstract class AbstractFishMixin extends WaterAnimal implements AbstractFishAccess {

    @Unique public float shiftedLens$prevOnLandProgress;
    @Unique public float shiftedLens$onLandProgress;

    protected AbstractFishMixin(EntityType<? extends WaterAnimal> entityType, Level level) {
        super(entityType, level);
    }

    @Shadow protected abstract SoundEvent m_5699_();

    @Override public float shiftedLens$getPrevOnLandProgress() { return shiftedLens$prevOnLandProgress; }
    @Override public float shiftedLens$getOnLandProgress() { return shiftedLens$onLandProgress; }

    /**
     * Defaults that subclasses can override: flop whenever m_20072_ is false, with a 0.5 chance
     * per call.
     */
    @Override public boolean shiftedLens$onlyFlopOnGround() { return false; }
    @Override public float shiftedLens$flopChance() { return 0.5F; }

    @Inject(method = "aiStep()V", at = @At("HEAD"), cancellable = true)
    private void aiStep(CallbackInfo ci) {
        // The old value is copied before the step, so the pair always holds two consecutive
        // states.
        this.shiftedLens$prevOnLandProgress = shiftedLens$onLandProgress;
        boolean onLand = this.shiftedLens$onlyFlopOnGround() ? !this.m_20072_() && this.m_20096_() : !this.m_20072_();

        // Whole steps keep the value within 0..5: off land, starting from 5.0, it reaches 0.0
        // after five calls.
        if (onLand && this.shiftedLens$onLandProgress < 5.0F) this.shiftedLens$onLandProgress++;
        if (!onLand && this.shiftedLens$onLandProgress > 0.0F) this.shiftedLens$onLandProgress--;

        // Replaces the vanilla flop logic, then runs the parent aiStep
        if (ShiftedLensConfig.BETTER_FISH_FLOPPING.get()) {
            // The progress updates above run before the cancel, so they happen with the setting on
            // or off.
            ci.cancel();

            if (!this.m_20072_() && this.m_6084_() && this.m_20096_()) {
                if (this.f_19796_.m_188501_() < this.shiftedLens$flopChance()) {
                    // If m_188501_ yields values in [0,1), each horizontal push lies in [-0.2,
                    // 0.2) and the upward push is always 0.5.
                    this.m_20256_(this.m_20184_().m_82520_((this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.2F, 0.5F, (this.f_19796_.m_188501_() * 2.0F - 1.0F) * 0.2F));
                    this.m_5496_(this.m_5699_(), this.m_6121_(), this.m_6100_());
                }
            }

            super.m_8107_();
        }
    }
}
