// Stand-in for Minecraft's DataProvider: only what shifted_lens calls; a provider writes its files when run.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public interface DataProvider {
    /** Writes this provider's files and returns them. */
    List<Path> run() throws IOException;
}
