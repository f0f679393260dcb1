/*
 * A fragment transition's animation effect, with a completion holder whose listener is told when
 * the effect ends.
 */
package unnamed;

/**
 * An animation effect of a fragment transition (AndroidX fragment's special-effects animation);
 * completion.listener hears when it ended. DispatchRunnable4 kind
 * 7 is constructed nowhere.
 */
public final class TransitionEffect {
    /**
     * Created once per effect; its listener is null until one is assigned.
     */
    public final Completion completion = new Completion();

    /** Who is told the effect ended. */
    public static final class Completion {
        public Object listener;
    }

    /**
     * A predictive back gesture moved on (fragment 1.7's Effect.onProgress): the base effect does
     * not follow the gesture, as AndroidX's base Effect; effects that seek their animation do.
     */
    public void onProgress(androidx.activity.BackEventCompat event, android.view.ViewGroup container) {
        // The base effect has no animation to seek.
    }
}
