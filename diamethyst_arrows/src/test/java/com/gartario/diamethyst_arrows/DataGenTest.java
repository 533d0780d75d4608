/*
 * Runs one data generation pass into a temporary output directory. It then parses chosen JSON
 * files and compares them with the exact expected output: shaped, campfire, smelting and blasting
 * recipes, item and entity type tags, story advancements, recipe-unlock advancements and an item
 * model. Most checks compare the compact toString of a parsed Gson object, which keeps the file's
 * key order. So a change in key order, counts or values fails the test, but whitespace does not.
 */
package com.gartario.diamethyst_arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A data run writes the recipes, tags, advancements and item models as JSON. */
class DataGenTest {
    @TempDir
    static Path out;

    @TempDir
    static Path gameDir;

    @BeforeAll
    static void generate() {
        ModLoader.runData(out, gameDir);
    }

    private static JsonObject json(String path) throws IOException {
        // The path is relative to the output directory. A file that was not generated makes
        // Files.readString throw, and the test errors.
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    private static String recipe(String name) throws IOException {
        return json("data/diamethyst_arrows/recipe/" + name + ".json").toString();
    }

    @Test
    void dataRunWritesRecipesTagsAdvancementsAndModels() throws IOException {
        // Eight plain base-mod arrows around the infused brew make eight web arrows.
        assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"category\":\"equipment\",\"key\":{\"A\":{\"item\":\"diamethysts:arrow\"},"
                + "\"X\":{\"item\":\"diamethyst_arrows:diamethyst_infused_web_goo_brew\"}},\"pattern\":[\"AAA\",\"AXA\",\"AAA\"],"
                + "\"result\":{\"count\":8,\"id\":\"diamethyst_arrows:arrow_web\"}}", recipe("arrow_web"));
        // The glow arrow's X key is a common tag, not a single item.
        assertEquals("{\"tag\":\"c:dusts/glowstone\"}", json("data/diamethyst_arrows/recipe/arrow_glow.json").getAsJsonObject("key").get("X").toString());
        // Four arrows from the mod's smoke arrow tag, in a plus shape around a lime dye tag, make
        // four lime smoke arrows.
        assertEquals("{\"type\":\"minecraft:crafting_shaped\",\"category\":\"equipment\",\"key\":{\"A\":{\"tag\":\"diamethyst_arrows:da_smoke_arrows\"},"
                + "\"X\":{\"tag\":\"c:dyes/lime\"}},\"pattern\":[\" A \",\"AXA\",\" A \"],"
                + "\"result\":{\"count\":4,\"id\":\"diamethyst_arrows:arrow_smoke_lime\"}}", recipe("arrow_smoke_lime"));
        // Cooking a plain arrow on a campfire for 200 ticks gives a smoke arrow.
        assertEquals("{\"type\":\"minecraft:campfire_cooking\",\"category\":\"food\",\"cookingtime\":200,\"experience\":0.15,"
                + "\"ingredient\":{\"item\":\"diamethysts:arrow\"},\"result\":{\"count\":1,\"id\":\"diamethyst_arrows:arrow_smoke\"}}", recipe("arrow_smoke_from_campfire"));
        // Smelting dries the wet sponge arrow back into the dry one.
        assertEquals("{\"type\":\"minecraft:smelting\",\"category\":\"misc\",\"cookingtime\":200,\"experience\":0.15,"
                + "\"ingredient\":{\"item\":\"diamethyst_arrows:arrow_water_sponge_wet\"},\"result\":{\"count\":1,\"id\":\"diamethyst_arrows:arrow_water_sponge\"}}",
                recipe("arrow_water_sponge_from_smelting"));
        // The blasting variant takes 100 ticks, half the smelting time.
        assertEquals(100, json("data/diamethyst_arrows/recipe/arrow_water_sponge_from_blasting.json").get("cookingtime").getAsInt());

        // Counts of entries in the arrows item tag, the mod's smoke arrow tag and the arrows
        // entity type tag.
        assertEquals(29, json("data/minecraft/tags/item/arrows.json").getAsJsonArray("values").size());
        assertEquals(16, json("data/diamethyst_arrows/tags/item/da_smoke_arrows.json").getAsJsonArray("values").size());
        assertEquals(27, json("data/minecraft/tags/entity_type/arrows.json").getAsJsonArray("values").size());
        // Compared as a whole string, so the order of the three mobs matters too.
        assertEquals("{\"values\":[\"minecraft:drowned\",\"minecraft:guardian\",\"minecraft:elder_guardian\"]}",
                json("data/diamethyst_arrows/tags/entity_type/water_monsters.json").toString());

        JsonObject webArrow = json("data/diamethyst_arrows/advancement/arrow_web.json");
        // The web arrow advancement hangs under the base mod's arrow advancement and is earned by
        // having a web arrow in the inventory.
        assertEquals("diamethysts:arrow", webArrow.get("parent").getAsString());
        assertEquals("{\"icon\":{\"count\":1,\"id\":\"diamethyst_arrows:arrow_web\"},\"title\":{\"translate\":\"advancements.diamethyst_arrows.story.arrow_web.title\"},"
                + "\"description\":{\"translate\":\"advancements.diamethyst_arrows.story.arrow_web.description\"},\"frame\":\"task\","
                + "\"show_toast\":true,\"announce_to_chat\":true,\"hidden\":true}", webArrow.get("display").toString());
        assertEquals("{\"arrow_web\":{\"trigger\":\"minecraft:inventory_changed\",\"conditions\":{\"items\":[{\"items\":\"diamethyst_arrows:arrow_web\"}]}}}",
                webArrow.get("criteria").toString());
        JsonObject drank = json("data/diamethyst_arrows/advancement/drank_diamethyst_infused_web_goo_brew.json");
        // The drinking advancement follows the brewing one, uses the challenge frame and fires on
        // consuming the infused brew.
        assertEquals("diamethyst_arrows:brewed_diamethyst_infused_web_goo_brew", drank.get("parent").getAsString());
        assertEquals("challenge", drank.getAsJsonObject("display").get("frame").getAsString());
        assertEquals("{\"trigger\":\"minecraft:consume_item\",\"conditions\":{\"item\":{\"items\":\"diamethyst_arrows:diamethyst_infused_web_goo_brew\"}}}",
                drank.getAsJsonObject("criteria").get("drank_diamethyst_infused_web_goo_brew").toString());

        // The item model is a generated flat item whose single layer is the saturated lava sponge
        // arrow texture.
        assertEquals("{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"diamethyst_arrows:item/arrow_lava_sponge_sat\"}}",
                json("assets/diamethyst_arrows/models/item/arrow_lava_sponge_sat.json").toString());
    }

    /** Crafting recipes unlock by the arrow or the material, campfire ones by the first input, furnace ones by each input. */
    @Test
    void recipesUnlockByTheirCriteria() throws IOException {
        // Shaped crafting recipes unlock through the recipe, the arrow or the material. A material
        // given as a tag is written with a leading "#".
        assertEquals(Set.of("has_the_recipe", "has_arrow", "has_material"),
                json("data/diamethyst_arrows/advancement/recipes/combat/arrow_glow.json").getAsJsonObject("criteria").keySet());
        assertEquals("{\"items\":[{\"items\":\"#c:dusts/glowstone\"}]}", json("data/diamethyst_arrows/advancement/recipes/combat/arrow_glow.json")
                .getAsJsonObject("criteria").getAsJsonObject("has_material").get("conditions").toString());
        // The campfire recipe's unlock file lives under the combat folder and has a single item
        // criterion.
        assertEquals(Set.of("has_the_recipe", "has_item"),
                json("data/diamethyst_arrows/advancement/recipes/combat/arrow_water_sponge_from_campfire.json").getAsJsonObject("criteria").keySet());
        JsonObject blasting = json("data/diamethyst_arrows/advancement/recipes/misc/arrow_water_sponge_from_blasting.json");
        // One inner list means either criterion alone unlocks it. The reward then grants that
        // blasting recipe.
        assertEquals("[[\"has_the_recipe\",\"has_arrow_water_sponge_wet\"]]", blasting.get("requirements").toString());
        assertEquals("[\"diamethyst_arrows:arrow_water_sponge_from_blasting\"]", blasting.getAsJsonObject("rewards").get("recipes").toString());
    }
}
