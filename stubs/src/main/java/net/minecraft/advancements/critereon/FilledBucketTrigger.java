// Stand-in for Minecraft's FilledBucketTrigger: only what shifted_lens calls; keeps each bucket a player filled.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class FilledBucketTrigger {
    public final List<Filled> triggered = new ArrayList<>();

    public record Filled(ServerPlayer player, ItemStack stack) {
    }

    /**
     * Only records the call; Minecraft tests advancement criteria.
     */
    public void m_38772_(ServerPlayer player, ItemStack stack) {
        this.triggered.add(new Filled(player, stack));
    }
}
