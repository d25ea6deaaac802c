// Stand-in for Minecraft's GameEvent: only what shifted_lens calls.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_223698_ = new GameEvent("item_interact_start");
    public static final GameEvent f_223708_ = new GameEvent("entity_interact");
}
