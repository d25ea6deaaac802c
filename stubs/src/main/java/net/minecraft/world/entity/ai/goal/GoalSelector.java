// Stand-in for Minecraft's GoalSelector: starts, ticks and stops goals by canUse/canContinueToUse, priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        this.availableGoals.add(new WrappedGoal(priority, goal));
    }

    public Set<WrappedGoal> getAvailableGoals() {
        return this.availableGoals;
    }

    public void tick() {
        for (WrappedGoal goal : this.availableGoals) {
            // Unlike the real selector, no goal is stopped or blocked for disabled control flags,
            // since this stub has none.
            if (goal.isRunning() && !goal.getGoal().m_8045_()) {
                goal.stop();
            }
        }
        this.lockedFlags.values().removeIf(goal -> !goal.isRunning());
        for (WrappedGoal goal : this.availableGoals) {
            if (!goal.isRunning() && this.canReplaceAll(goal) && goal.getGoal().m_8036_()) {
                for (Goal.Flag flag : goal.getGoal().getFlags()) {
                    WrappedGoal old = this.lockedFlags.put(flag, goal);
                    if (old != null && old.isRunning()) {
                        old.stop();
                    }
                }
                goal.start();
            }
        }
        this.tickRunningGoals(true);
    }

    private boolean canReplaceAll(WrappedGoal goal) {
        for (Goal.Flag flag : goal.getGoal().getFlags()) {
            WrappedGoal locked = this.lockedFlags.get(flag);
            if (locked != null && !locked.canBeReplacedBy(goal)) {
                return false;
            }
        }
        return true;
    }

    public void tickRunningGoals(boolean tickAll) {
        for (WrappedGoal goal : this.availableGoals) {
            if (goal.isRunning() && (tickAll || goal.getGoal().m_183429_())) {
                goal.getGoal().m_8037_();
            }
        }
    }
}
