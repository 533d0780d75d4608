// Stand-in for NeoForge 21.1's IConditionBuilder: helpers that build recipe load conditions, none of which the mod calls.
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
