/*
 * Each of the four back calls is passed on unchanged to target. Subclasses only decide, through
 * setEnabled, when to listen.
 */
package unnamed;

import androidx.activity.BackEventCompat;

/**
 * A source of back events (androidx.navigationevent's NavigationEventInput): the events it gets from
 * the platform go to target, the back handling it was added to; setEnabled tells it whether any
 * enabled back handler wants them, so it can listen to the platform only then.
 */
public abstract class BackEventInput implements BackCallback {
    /** Where the back events go; none before the input is added to a back handling. */
    public BackCallback target;

    public abstract void setEnabled(boolean enabled);

    @Override
    public void handleStarted(BackEventCompat event) {
        // While target is null the event is dropped, not queued, so a gesture that arrives before
        // the input is attached is lost.
        if (this.target != null) {
            this.target.handleStarted(event);
        }
    }

    @Override
    public void handleProgressed(BackEventCompat event) {
        if (this.target != null) {
            this.target.handleProgressed(event);
        }
    }

    @Override
    public void handleInvoked() {
        if (this.target != null) {
            this.target.handleInvoked();
        }
    }

    @Override
    public void handleCancelled() {
        if (this.target != null) {
            this.target.handleCancelled();
        }
    }
}
