// Stand-in for Minecraft's DataGenerator: only what shifted_lens calls; keeps the providers and runs them in order.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.output = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return this.output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            this.providers.add(provider);
        }
        return provider;
    }

    /** Runs every provider; returns the files written. */
    public List<Path> run() throws IOException {
        List<Path> written = new ArrayList<>();
        // There is no hash cache, so each run rewrites every file, unlike the game.
        for (DataProvider provider : this.providers) {
            written.addAll(provider.run());
        }
        return written;
    }
}
