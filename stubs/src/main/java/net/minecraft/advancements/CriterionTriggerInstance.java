// Stand-in for Minecraft 1.21.1's CriterionTriggerInstance: the conditions a criterion's trigger fires on.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    /** The conditions as an advancement file holds them. */
    JsonObject serializeToJson();
}
