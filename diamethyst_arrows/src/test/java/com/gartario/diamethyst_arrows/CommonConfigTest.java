/*
 * Writes a partial, hand-edited common config into a temporary game directory and only then loads
 * the mod, so the loader reads that file. The test then checks the values the config exposes and
 * the file as rewritten. An in-range value is kept, an out-of-range integer and a wrong-typed
 * boolean are replaced by their defaults, and a section absent from the file is added with its
 * comments and default.
 */
package com.gartario.diamethyst_arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartario.diamethyst_arrows.config.DACommonArrowConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The common config file is completed with defaults and comments, and bad values are replaced. */
class CommonConfigTest {
    @TempDir
    static Path gameDir;

    private static Path file;

    @BeforeAll
    static void loadWithAnEditedFile() throws IOException {
        file = gameDir.resolve("config/diamethyst_arrows-common.toml");
        Files.createDirectories(file.getParent());
        // The \t escapes indent the keys with tabs. 7.5 is kept, 9 is out of range for the
        // slowness level, and "yes" is a string where a boolean belongs.
        Files.writeString(file, """
                [web_arrow]
                \twebArrowDamage = 7.5
                \twebArrowSlownessLevel = 9
                [glow_arrow]
                \tglowArrowEnableGlowEffect = "yes"
                """);
        // The load goes straight to ModLoader with this game directory, so it picks up the file
        // written just above.
        ModLoader.load(Dist.DEDICATED_SERVER, gameDir);
    }

    @Test
    void editedValuesAreReadBackAndBadOnesReplacedByDefaults() throws IOException {
        assertEquals(7.5, DACommonArrowConfig.WEB_ARROW_DAMAGE.get());
        assertEquals(2, DACommonArrowConfig.WEB_ARROW_SLOWNESS_LEVEL.get());
        assertTrue(DACommonArrowConfig.GLOW_ARROW_ENABLE_GLOW_EFFECT.get());
        // The file had no slime section, so this value comes from the default.
        assertEquals(5, DACommonArrowConfig.SLIME_ARROW_OOZING_DURATION.get());

        // The file is read again after the load, to check the corrections were saved to disk.
        String written = Files.readString(file);
        assertTrue(written.contains("webArrowDamage = 7.5"), written);
        assertTrue(written.contains("webArrowSlownessLevel = 2"), written);
        assertTrue(written.contains("glowArrowEnableGlowEffect = true"), written);
        assertTrue(written.contains("#Diamethyst Slime Arrow"), written);
        // The trailing newline makes sure the default note ends the comment line.
        assertTrue(written.contains("#Oozing duration [default: 5]\n"), written);
        assertTrue(written.contains("slimeArrowOozingDuration = 5"), written);
        assertFalse(written.contains("\"yes\""), written);
        // Each arrow's section stands at the top level, whatever the sections before it open.
        assertTrue(written.contains("\n[bone_arrow]") && written.contains("\n[slime_arrow]"), written);
    }
}
