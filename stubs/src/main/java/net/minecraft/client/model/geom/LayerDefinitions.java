// Stand-in for Minecraft's LayerDefinitions: the vanilla model layers the host has, baked from their models' definitions.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.GhastModel;
import net.minecraft.client.model.GuardianModel;
import net.minecraft.client.model.SalmonModel;
import net.minecraft.client.model.SquidModel;
import net.minecraft.client.model.TropicalFishModelB;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
    /**
     * This stub returns a mutable HashMap holding only these seven layers, while Minecraft builds
     * an immutable map and throws if any known layer lacks a definition.
     */
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        roots.put(ModelLayers.ELDER_GUARDIAN, GuardianModel.createBodyLayer());
        roots.put(ModelLayers.GHAST, GhastModel.createBodyLayer());
        roots.put(ModelLayers.GUARDIAN, GuardianModel.createBodyLayer());
        roots.put(ModelLayers.SALMON, SalmonModel.createBodyLayer());
        roots.put(ModelLayers.f_171246_, SquidModel.m_170949_());
        roots.put(ModelLayers.f_171154_, SquidModel.m_170949_());
        roots.put(ModelLayers.TROPICAL_FISH_LARGE, TropicalFishModelB.m_170950_(CubeDeformation.f_171458_));
        return roots;
    }
}
