/*
 * Checks the entity renderers in place after Host.load() and the remodel models behind them.
 * frame() draws one frame of an entity through EntityRenderers and groups the vertices by texture,
 * so a test can see which texture was drawn. The renderer test flips each config flag and draws
 * again with the same renderer object, showing the choice is made on each draw. The other tests
 * build the remodel models directly, drive them through m_6973_ with set ages and limb values, and
 * compare part rotations in radians.
 */
package com.selravel.shifted_lens.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.selravel.shifted_lens.Host;
import com.selravel.shifted_lens.ShiftedLensConfig;
import com.selravel.shifted_lens.client.animations.SLElderGuardianAnimations;
import com.selravel.shifted_lens.client.animations.SLGhastAnimations;
import com.selravel.shifted_lens.client.animations.SLSquidAnimations;
import com.selravel.shifted_lens.client.renderer.remodels.GhastRemodelModel;
import com.selravel.shifted_lens.client.renderer.remodels.GuardianRemodelModel;
import com.selravel.shifted_lens.client.renderer.remodels.SquidRemodelModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.ForgeConfigSpec;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The six renderers the client registration put in place, and the remodel models they draw. */
class RemodelRenderersTest {
    /**
     * Multiplies a value in degrees into radians, the unit part rotations are compared in.
     */
    private static final float DEGREES = (float) (Math.PI / 180.0);

    /**
     * One renderer case: the entity type, the config flag that picks what is drawn, and the
     * texture path stems for the remodel and for vanilla.
     */
    private record Case(EntityType<?> type, ForgeConfigSpec.BooleanValue flag, String remodel, String vanilla) {
    }

    private final ClientLevel level = new ClientLevel();

    @BeforeEach
    void load() {
        Host.load();
    }

    /** One frame drawn by the renderer registered for the entity's type: vertices by the texture drawn with. */
    private static Map<String, List<float[]>> frame(Entity entity) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        EntityRenderers.get(entity).m_7392_(entity, 0.0F, 0.0F, new PoseStack(), buffers, 0xF000F0);
        Map<String, List<float[]>> drawn = new LinkedHashMap<>();
        // The LinkedHashMap keeps textures in the order their buffers are listed, so keySet() can
        // be compared as a list.
        buffers.buffers().forEach((type, buffer) -> drawn.put(type.texture().toString(), buffer.vertices()));
        return drawn;
    }

    @Test
    void eachRendererDrawsTheRemodelOrVanillaByItsFlagFrameByFrame() {
        List<Case> cases = List.of(
                new Case(EntityType.f_20453_, ShiftedLensConfig.GHAST_REVAMP, "ghast", "ghast/ghast"),
                new Case(EntityType.f_20455_, ShiftedLensConfig.GUARDIAN_REVAMP, "guardian", "guardian"),
                new Case(EntityType.f_20563_, ShiftedLensConfig.GUARDIAN_REVAMP, "elder_guardian", "guardian_elder"),
                new Case(EntityType.f_20480_, ShiftedLensConfig.SQUID_REVAMP, "squid", "squid/squid"),
                new Case(EntityType.f_147034_, ShiftedLensConfig.SQUID_REVAMP, "glow_squid", "squid/glow_squid"),
                new Case(EntityType.f_20519_, ShiftedLensConfig.SALMON_REVAMP, "salmon", "fish/salmon"));
        for (Case c : cases) {
            Entity entity = c.type().m_20615_(this.level);
            EntityRenderer<Entity> renderer = EntityRenderers.get(entity);
            // true, false, then true: turning the flag back on after it was off shows the flag is
            // read on each draw, not once.
            for (boolean on : new boolean[] {true, false, true}) {
                c.flag().set(on);
                // Remodel textures sit under shifted_lens:textures/entity/ and vanilla ones under
                // minecraft:textures/entity/, each with the case's stem and .png.
                String texture = on ? "shifted_lens:textures/entity/" + c.remodel() + ".png" : "minecraft:textures/entity/" + c.vanilla() + ".png";
                assertEquals(texture, renderer.m_5478_(entity).toString());
                Map<String, List<float[]>> drawn = frame(entity);
                // Exactly one texture is drawn per frame, and it is the one the renderer reports.
                assertEquals(List.of(texture), List.copyOf(drawn.keySet()), c.type() + " flag " + on);
                assertFalse(drawn.get(texture).isEmpty());
            }
            // Changing the flag never replaces the registered renderer.
            assertSame(renderer, EntityRenderers.get(entity));
        }
    }

    @Test
    void theElderGuardianRemodelIsTheGuardiansScaledAsVanillaScalesTheElder() {
        List<float[]> guardian = frame(EntityType.f_20455_.m_20615_(this.level)).values().iterator().next();
        List<float[]> elder = frame(EntityType.f_20563_.m_20615_(this.level)).values().iterator().next();
        assertEquals(guardian.size(), elder.size());
        for (int i = 0; i < guardian.size(); i++) {
            for (int axis = 0; axis < 3; axis++) {
                // Every coordinate of every elder vertex is the guardian's times 2.35, with the
                // same vertex count and order.
                assertEquals(2.35F * guardian.get(i)[axis], elder.get(i)[axis], 1.0E-4F);
            }
        }
    }

    @Test
    void remodelPartsCarryTheNamesTheirAnimationsUse() {
        Map<HierarchicalModel<?>, List<AnimationDefinition>> played = Map.of(
                new GhastRemodelModel(GhastRemodelModel.createBodyLayer().m_171564_()), List.of(SLGhastAnimations.IDLE),
                new GuardianRemodelModel(GuardianRemodelModel.createBodyLayer().m_171564_()), List.of(SLElderGuardianAnimations.SWIM, SLElderGuardianAnimations.IDLE),
                new SquidRemodelModel(SquidRemodelModel.createBodyLayer().m_171564_()), List.of(SLSquidAnimations.PUSH));
        // Each bone name an animation keys is looked up with m_233393_; an empty result fails with
        // the model's class and the missing bone.
        played.forEach((model, animations) -> animations.forEach(animation -> animation.boneAnimations().keySet()
                .forEach(bone -> assertTrue(model.m_233393_(bone).isPresent(), model.getClass().getSimpleName() + " lacks " + bone))));
    }

    @Test
    void aSquidTentacleSwingsByAgeFromTheResetPoseAndTheLoopRestarts() {
        SquidRemodelModel model = new SquidRemodelModel(SquidRemodelModel.createBodyLayer().m_171564_());
        ModelPart tentacle = model.m_233393_("tentacle1").orElseThrow();
        // PUSH swings tentacle1 from 0 to -20 degrees about z at 1.0 s (20 ticks); the loop is 2.5 s (50 ticks).
        float[][] ageAndAngle = {{0.0F, 0.0F}, {20.0F, -20.0F}, {20.0F, -20.0F}, {70.0F, -20.0F}, {50.0F, 0.0F}};
        for (float[] step : ageAndAngle) {
            // A new entity for each step, with the age passed as the fourth argument.
            model.m_6973_(EntityType.f_20480_.m_20615_(this.level), 0.0F, 0.0F, step[0], 0.0F, 0.0F);
            assertEquals(step[1] * DEGREES, tentacle.f_104205_, 1.0E-5F, "age " + step[0]);
        }
    }

    @Test
    void guardiansSwimWhileMovingAndIdleWhileStill() {
        GuardianRemodelModel model = new GuardianRemodelModel(GuardianRemodelModel.createBodyLayer().m_171564_());
        ModelPart body = model.m_233393_("body").orElseThrow();
        // At 1.0 s SWIM tilts the body 1.25 degrees about x, IDLE -1.08.
        model.m_6973_(EntityType.f_20455_.m_20615_(this.level), 0.0F, 0.5F, 20.0F, 0.0F, 0.0F);
        assertEquals(1.25F * DEGREES, body.f_104203_, 1.0E-5F);
        model.m_6973_(EntityType.f_20455_.m_20615_(this.level), 0.0F, 0.0F, 20.0F, 0.0F, 0.0F);
        assertEquals(-1.08F * DEGREES, body.f_104203_, 1.0E-5F);
    }
}
