// Stand-in for FML's FMLClientSetupEvent: client setup, posted on the client dist only.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
