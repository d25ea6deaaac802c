// Stand-in for Minecraft's ItemCooldowns: only what shifted_lens calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();

    public void m_41524_(Item item, int ticks) {
        this.remaining.put(item, ticks);
    }

    public boolean isOnCooldown(Item item) {
        return this.remaining.getOrDefault(item, 0) > 0;
    }

    public int remaining(Item item) {
        return this.remaining.getOrDefault(item, 0);
    }

    public void tick() {
        this.remaining.replaceAll((item, ticks) -> ticks - 1);
        this.remaining.values().removeIf(ticks -> ticks <= 0);
    }
}
