// Stand-in for Minecraft's PathNavigation: only what shifted_lens calls; a path is a straight line of nodes, with no search.
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level level;
    @Nullable
    protected Path f_26496_;
    protected double speedModifier;
    protected int tick;
    protected float f_26505_ = 0.5F;
    protected boolean canFloat;
    private int lastStuckCheck;
    private Vec3 lastStuckCheckPos = Vec3.f_82478_;

    protected PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.level = level;
    }

    protected abstract Vec3 m_7475_();

    protected abstract boolean m_7632_();

    public boolean m_26519_(double x, double y, double z, double speed) {
        return this.moveTo(this.createPath(BlockPos.m_274561_(x, y, z)), speed);
    }

    public boolean moveTo(@Nullable Path path, double speed) {
        this.f_26496_ = path;
        this.speedModifier = speed;
        return path != null && path.m_77398_() > 0;
    }

    /** The blocks on the straight line from the mob to the target, one node a block. */
    @Nullable
    public Path createPath(BlockPos target) {
        // Unlike Minecraft, this never refuses. It does not return null when the mob cannot update
        // its path or is below the world floor, and it does not reuse the current path to the same
        // target. It also ignores follow range and builds through blocked nodes instead of routing
        // around them.
        BlockPos start = this.f_26494_.m_20183_();
        int steps = (int) Math.ceil(Math.sqrt(start.distSqr(target)));
        List<Node> nodes = new ArrayList<>();
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            int x = Mth.m_14107_(start.m_123341_() + (target.m_123341_() - start.m_123341_()) * t + 0.5D);
            int y = Mth.m_14107_(start.m_123342_() + (target.m_123342_() - start.m_123342_()) * t + 0.5D);
            int z = Mth.m_14107_(start.m_123343_() + (target.m_123343_() - start.m_123343_()) * t + 0.5D);
            BlockPos pos = new BlockPos(x, y, z);
            BlockPathTypes type = this.level.m_6425_(pos).m_205070_(FluidTags.f_13131_) ? BlockPathTypes.WATER
                    : this.level.m_8055_(pos).m_280555_() ? BlockPathTypes.BLOCKED : BlockPathTypes.OPEN;
            nodes.add(new Node(x, y, z, type));
        }
        return nodes.isEmpty() ? null : new Path(nodes, target);
    }

    @Nullable
    public Path getPath() {
        return this.f_26496_;
    }

    public boolean m_26571_() {
        return this.f_26496_ == null || this.f_26496_.m_77392_();
    }

    public void m_26573_() {
        this.f_26496_ = null;
    }

    public void m_7008_(boolean canFloat) {
        this.canFloat = canFloat;
    }

    public boolean m_6342_(BlockPos pos) {
        return this.level.m_8055_(pos.m_7495_()).m_280555_();
    }

    public void tick() {
        ++this.tick;
        if (!this.m_26571_()) {
            if (this.m_7632_()) {
                this.m_7636_();
            }
            if (!this.m_26571_()) {
                Vec3 target = this.f_26496_.getNextEntityPos(this.f_26494_);
                this.f_26494_.m_21566_().m_6849_(target.f_82479_, target.f_82480_, target.f_82481_, this.speedModifier);
            }
        }
    }

    protected void m_7636_() {
        Vec3 pos = this.m_7475_();
        this.f_26505_ = this.f_26494_.m_20205_() > 0.75F ? this.f_26494_.m_20205_() / 2.0F : 0.75F - this.f_26494_.m_20205_() / 2.0F;
        BlockPos next = this.f_26496_.m_77400_();
        if (Math.abs(pos.f_82479_ - (next.m_123341_() + 0.5D)) < this.f_26505_ && Math.abs(pos.f_82481_ - (next.m_123343_() + 0.5D)) < this.f_26505_
                && Math.abs(pos.f_82480_ - next.m_123342_()) < 1.0D
                || this.m_264193_(this.f_26496_.m_77401_().f_77282_) && this.shouldTargetNextNodeInDirection(pos)) {
            this.f_26496_.m_77374_();
        }
        this.m_6481_(pos);
    }

    /** Within 2 blocks of the next node, with a node after it: skip it when the mob can move straight to that one or is already past the next. */
    private boolean shouldTargetNextNodeInDirection(Vec3 pos) {
        if (this.f_26496_.m_77399_() + 1 >= this.f_26496_.m_77398_()) {
            return false;
        }
        Vec3 next = Vec3.m_82539_(this.f_26496_.m_77400_());
        if (!pos.m_82509_(next, 2.0D)) {
            return false;
        }
        Vec3 following = Vec3.m_82539_(this.f_26496_.m_77396_(this.f_26496_.m_77399_() + 1));
        return this.canMoveDirectly(pos, following) || following.m_82546_(next).m_82526_(pos.m_82546_(next)) > 0.0D;
    }

    /** No block collides on the straight line between the two points. */
    protected boolean canMoveDirectly(Vec3 from, Vec3 to) {
        return this.level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this.f_26494_)).m_6662_() == HitResult.Type.MISS;
    }

    protected void m_6481_(Vec3 pos) {
        if (this.tick - this.lastStuckCheck > 100) {
            // The threshold here is a fixed squared distance of 2.25. Minecraft scales it with the
            // mob's speed and also times out slow progress toward a node.
            if (pos.m_82557_(this.lastStuckCheckPos) < 2.25D) {
                this.m_26573_();
            }
            this.lastStuckCheck = this.tick;
            this.lastStuckCheckPos = pos;
        }
    }

    protected boolean m_264193_(BlockPathTypes type) {
        return type != BlockPathTypes.DANGER_FIRE && type != BlockPathTypes.DANGER_OTHER && type != BlockPathTypes.WALKABLE_DOOR;
    }
}
