/*
 * Loads the mod on the dedicated server dist into a temporary game directory while capturing
 * stderr. It then checks which ids each registry holds under the mod's namespace, and that every
 * arrow item in the item register has a dispenser behaviour. It also checks that the common and
 * server setup lines were printed.
 */
package com.gartario.diamethyst_arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gartario.diamethyst_arrows.init.DAItemInit;
import com.gartario.diamethyst_arrows.items.weapons.projectiles.DAArrowItem;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loading on the server dist: the loader builds the mod, fills its registers and runs its setup. */
class ServerLoadTest {
    @TempDir
    static Path gameDir;

    /**
     * Collects stderr written during the load for the setup-line checks.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    @BeforeAll
    static void load() {
        PrintStream err = System.err;
        // Auto-flush sends each write into LOG at once. The finally block restores stderr even if
        // loading throws.
        System.setErr(new PrintStream(LOG, true));
        try {
            ModLoader.load(Dist.DEDICATED_SERVER, gameDir);
        } finally {
            System.setErr(err);
        }
    }

    private static List<String> ids(Registry<?> registry) {
        // Returns the paths only. Where a test compares whole lists here, each has a single id, so
        // registry order does not matter.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(DiamethystArrows.MOD_ID)).map(id -> id.getPath()).toList();
    }

    @Test
    void loadingFillsEveryDeferredRegisterAndSetsUpDispensers() {
        assertEquals(List.of("light_block_sound"), ids(BuiltInRegistries.SOUND_EVENT));
        assertEquals(List.of("da_light_block"), ids(BuiltInRegistries.BLOCK));
        assertEquals(List.of("da_light_block_entity"), ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(27, ids(BuiltInRegistries.ENTITY_TYPE).size());
        assertEquals(30, ids(BuiltInRegistries.PARTICLE_TYPE).size());
        List<String> items = ids(BuiltInRegistries.ITEM);
        // 32 items: the 31 shown in the creative tab plus the light block.
        assertEquals(32, items.size());
        assertTrue(items.containsAll(List.of("web_goo_brew", "diamethyst_infused_web_goo_brew", "da_light_block")));

        List<Item> arrows = DAItemInit.ITEMS.getEntries().stream().<Item>map(holder -> holder.get()).filter(item -> item instanceof DAArrowItem).toList();
        assertEquals(29, arrows.size());
        // Dispenser behaviours are keyed by item, so every arrow item needs its own entry.
        assertTrue(DispenserBlock.DISPENSER_REGISTRY.keySet().containsAll(arrows));

        String log = LOG.toString();
        assertTrue(log.contains("Diamethyst Arrows common setup"), log);
        assertTrue(log.contains("Diamethyst Arrows server setup"), log);
    }
}
