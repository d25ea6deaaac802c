// Stand-in for Minecraft's ServerLevel: only what shifted_lens calls.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() {
        super(false);
    }

    public ServerLevel m_6018_() {
        return this;
    }

    /**
     * Records it, returns count; the game returns players reached.
     */
    public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        this.particles.add(new Particle(options, x, y, z, count, dx, dy, dz, speed));
        return count;
    }
}
