// Stand-in for FML's FMLCommonSetupEvent: common setup, whose queued work runs after it.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
