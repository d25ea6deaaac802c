// Stand-in for Forge's SpawnPlacementRegisterEvent: only what shifted_lens calls.
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    private final Map<EntityType<?>, SpawnPlacements.Data> placements = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.Data existing = this.placements.containsKey(entityType) ? this.placements.get(entityType) : SpawnPlacements.get(entityType);
        SpawnPlacements.SpawnPredicate<T> merged = predicate;
        if (existing != null && operation != Operation.REPLACE) {
            SpawnPlacements.SpawnPredicate<T> old = (SpawnPlacements.SpawnPredicate<T>) existing.predicate();
            merged = operation == Operation.AND
                    ? (type, level, spawnType, pos, random) -> old.m_217080_(type, level, spawnType, pos, random) && predicate.m_217080_(type, level, spawnType, pos, random)
                    : (type, level, spawnType, pos, random) -> old.m_217080_(type, level, spawnType, pos, random) || predicate.m_217080_(type, level, spawnType, pos, random);
            placementType = existing.placement();
            heightmap = existing.heightmap();
        }
        this.placements.put(entityType, new SpawnPlacements.Data(heightmap, placementType, merged));
    }

    /** What Forge does once the event has run: the placements take effect. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void apply() {
        this.placements.forEach((type, data) -> SpawnPlacements.register((EntityType) type, data.placement(), data.heightmap(), (SpawnPlacements.SpawnPredicate) data.predicate()));
    }

    public enum Operation {
        OR,
        AND,
        REPLACE
    }
}
