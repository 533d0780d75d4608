// Stand-in for NeoForge 21.1's ConfigurationScreen: the generic config screen, an entry for each value of the mod's configs.
package net.neoforged.neoforge.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigurationScreen extends Screen {
    private final List<String> entries = new ArrayList<>();

    public ConfigurationScreen(ModContainer mod, Screen parent) {
        super(Component.translatable("neoforge.configuration.uitext.title"));
        for (ModConfig config : mod.getConfigs()) {
            if (config.getSpec() instanceof ModConfigSpec spec) {
                spec.getValues().forEach(value -> entries.add(config.getType().extension() + ": " + String.join(".", value.getPath())));
            }
        }
    }

    /** Each entry as "type: section.key", in the order the values were defined. */
    public List<String> getEntries() {
        return List.copyOf(entries);
    }
}
