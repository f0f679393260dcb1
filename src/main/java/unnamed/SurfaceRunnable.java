/*
 * On each run, sends one SurfaceEvent for a fixed Surface to a consumer. The event code depends on
 * kind: 0 sends 2, 1 sends 3, and any other kind sends 4. A new event is built every time, so
 * running it twice notifies the consumer twice.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceRunnable implements Runnable {
    public final int kind;
    public final ValueConsumer consumer;
    public final Surface surface;

    public SurfaceRunnable(ValueConsumer consumer, Surface surface, int i) {
        this.kind = i;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SurfaceEvent event = new SurfaceEvent(2, this.surface);
                this.consumer.accept(event);
                return;
            }
            case 1: {
                SurfaceEvent event = new SurfaceEvent(3, this.surface);
                this.consumer.accept(event);
                return;
            }
            default: {
                SurfaceEvent event = new SurfaceEvent(4, this.surface);
                this.consumer.accept(event);
                return;
            }
        }
    }
}
