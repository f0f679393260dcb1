/*
 * Adapts the platform's OnBackAnimationCallback to a BackEventInput. Each event is wrapped in a
 * new BackEventCompat and handed over in the order the platform delivers it; nothing is kept
 * between calls.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

/**
 * The platform back callback of API 34 and later: the predictive back gesture's start, progress,
 * completion and cancel go to the input.
 */
public final class BackInvokedCallbackImpl implements OnBackAnimationCallback {
    public final BackEventInput input;

    public BackInvokedCallbackImpl(BackEventInput input) {
        this.input = input;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        this.input.handleStarted(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        this.input.handleProgressed(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackInvoked() {
        // Completion and cancel carry no event, so nothing is wrapped for them.
        this.input.handleInvoked();
    }

    @Override
    public void onBackCancelled() {
        this.input.handleCancelled();
    }
}
