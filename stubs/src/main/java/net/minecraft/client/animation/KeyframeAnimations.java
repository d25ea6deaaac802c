// Stand-in for Minecraft's KeyframeAnimations: only what shifted_lens calls.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long accumulatedMillis,
            float scale, Vector3f cache) {
        float elapsed = elapsedSeconds(definition, accumulatedMillis);
        for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
            ModelPart part = model.m_233393_(bone.getKey()).orElse(null);
            if (part == null) {
                continue;
            }
            for (AnimationChannel channel : bone.getValue()) {
                Keyframe[] keyframes = channel.keyframes();
                // Empty channels are skipped here, whereas Minecraft's lookup would index keyframe
                // 0 and throw.
                if (keyframes.length == 0) {
                    continue;
                }
                // current: the last keyframe strictly before the elapsed time (or the first); target: the next one.
                int current = 0;
                while (current + 1 < keyframes.length && keyframes[current + 1].timestamp() < elapsed) {
                    current++;
                }
                int target = Math.min(current + 1, keyframes.length - 1);
                float span = keyframes[target].timestamp() - keyframes[current].timestamp();
                float alpha = span > 0.0F ? (elapsed - keyframes[current].timestamp()) / span : 0.0F;
                alpha = Math.max(0.0F, Math.min(1.0F, alpha));
                keyframes[target].interpolation().m_232222_(cache, alpha, keyframes, current, target, scale);
                channel.target().m_232247_(part, cache);
            }
        }
    }

    private static float elapsedSeconds(AnimationDefinition definition, long accumulatedMillis) {
        float seconds = accumulatedMillis / 1000.0F;
        float length = definition.lengthInSeconds();
        if (definition.looping()) {
            // Minecraft takes seconds % length instead, so a zero length gives NaN there, not 0.
            return length > 0.0F ? seconds - length * (float) Math.floor(seconds / length) : 0.0F;
        }
        // Minecraft does not cap the time of a non-looping animation at its length; this stub
        // does.
        return Math.min(seconds, length);
    }

    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f m_253186_(float x, float y, float z) {
        float toRadians = (float) (Math.PI / 180.0);
        return new Vector3f(x * toRadians, y * toRadians, z * toRadians);
    }

    public static Vector3f m_253004_(double x, double y, double z) {
        return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
    }
}
