// Stand-in for NeoForge 21.1's BonemealEvent: posted on the game bus before bone meal is applied.
package net.neoforged.neoforge.event.entity.player;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class BonemealEvent extends Event implements ICancellableEvent {
    private boolean successful;

    /** With the event cancelled, whether the bone meal counts as used. */
    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
