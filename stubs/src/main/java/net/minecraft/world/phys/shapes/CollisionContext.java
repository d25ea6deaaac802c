// Stand-in for Minecraft's CollisionContext: only what shifted_lens calls (the context of no entity).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {
    };

    static CollisionContext empty() {
        return EMPTY;
    }
}
