// Stand-in for Minecraft 1.21.1's AdvancementType: the frame an advancement is shown in.
package net.minecraft.advancements;

public enum AdvancementType {
    TASK("task"),
    CHALLENGE("challenge");

    private final String name;

    AdvancementType(String name) {
        this.name = name;
    }

    public String getSerializedName() {
        return name;
    }
}
