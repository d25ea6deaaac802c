// Stand-in for Minecraft's WrappedGoal: a goal with its priority and running state.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    private final Goal goal;
    private final int priority;
    private boolean running;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public Goal getGoal() {
        return this.goal;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean isRunning() {
        return this.running;
    }

    boolean canBeReplacedBy(WrappedGoal other) {
        return this.goal.m_6767_() && other.priority < this.priority;
    }

    /**
     * Unlike the real class, start and stop run even when the goal is already in that state.
     */
    void start() {
        this.running = true;
        this.goal.m_8056_();
    }

    void stop() {
        this.running = false;
        this.goal.m_8041_();
    }
}
