/*
 * Each run reads owner.listenerHost at that moment. It then calls every listener with the host's
 * getInstance() and the stored value, so the target listeners are settled at run time, not at
 * construction.
 */
package app.youtube.player;

import java.util.Iterator;

/**
 * Passes a float value to every listener of the owner; the kind selects which callback is called.
 */
public final class ListenerDispatchTask implements Runnable {

    public final int kind;
    public final PlayerEventDispatcher owner;
    public final float value;

    public ListenerDispatchTask(PlayerEventDispatcher owner, float value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    public final void run() {
        int kind = this.kind;
        float value = this.value;
        PlayerEventDispatcher owner = this.owner;
        // Kind 0 calls g, kind 1 calls f, and every other kind, negatives included, falls to j.
        // The kind is fixed at construction.
        switch (kind) {
            case 0: {
                PlayerEventDispatcher.ListenerHost data = owner.listenerHost;
                // The listener collection is fetched when the task runs, not when it is built.
                Iterator listener = data.getListeners()
                        .iterator();

                while (listener.hasNext()) {
                    ((df.c_2) listener.next()).g(data.getInstance(), value);
                }

                // Returning here keeps case 0 from falling through into case 1.
                return;
            }
            case 1: {
                PlayerEventDispatcher.ListenerHost data = owner.listenerHost;
                Iterator listener = data.getListeners()
                        .iterator();

                while (listener.hasNext()) {
                    ((df.c_2) listener.next()).f(data.getInstance(), value);
                }

                return;
            }
            default: {
                PlayerEventDispatcher.ListenerHost data = owner.listenerHost;
                Iterator listener = data.getListeners()
                        .iterator();

                while (listener.hasNext()) {
                    ((df.c_2) listener.next()).j(data.getInstance(), value);
                }
            }
        }
    }
}
