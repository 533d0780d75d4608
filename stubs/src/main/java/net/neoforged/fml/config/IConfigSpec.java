// Stand-in for FML's IConfigSpec: a config that the loader reads from and writes to its file.
package net.neoforged.fml.config;

import java.nio.file.Path;

public interface IConfigSpec {
    /** Reads the file (written with defaults when missing), corrects each value, and saves it. */
    void load(Path file);
}
