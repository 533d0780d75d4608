// Stand-in for FML's ParallelDispatchEvent: a lifecycle event that queues work for the main thread.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> queuedWork = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        queuedWork.add(work);
        return CompletableFuture.completedFuture(null);
    }

    /** Runs the queued work in order, as the loader does once every mod has handled the event. */
    public void runQueuedWork() {
        queuedWork.forEach(Runnable::run);
        queuedWork.clear();
    }
}
