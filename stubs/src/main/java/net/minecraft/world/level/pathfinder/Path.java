// Stand-in for Minecraft's Path: only what shifted_lens calls.
package net.minecraft.world.level.pathfinder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    private final List<Node> nodes;
    private final BlockPos target;
    private int nextNodeIndex;

    public Path(List<Node> nodes, BlockPos target) {
        this.nodes = nodes;
        this.target = target;
    }

    public void m_77374_() {
        ++this.nextNodeIndex;
    }

    public boolean m_77392_() {
        return this.nextNodeIndex >= this.nodes.size();
    }

    public BlockPos m_77396_(int index) {
        return this.nodes.get(index).m_77288_();
    }

    public int m_77398_() {
        return this.nodes.size();
    }

    public int m_77399_() {
        return this.nextNodeIndex;
    }

    public BlockPos m_77400_() {
        return this.m_77396_(this.nextNodeIndex);
    }

    public Node m_77401_() {
        return this.nodes.get(this.nextNodeIndex);
    }

    public BlockPos getTarget() {
        return this.target;
    }

    public Vec3 getNextEntityPos(Entity entity) {
        Node node = this.m_77401_();
        double offset = (int) (entity.m_20205_() + 1.0F) * 0.5D;
        return new Vec3(node.f_77271_ + offset, node.f_77272_, node.f_77273_ + offset);
    }
}
