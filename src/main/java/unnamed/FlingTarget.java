/*
 * Lets a scrollable be flung, report its scroll factor and stop its running scroll animation.
 * startFling and onProgressChanged default to each other, so an implementor overrides one of them.
 */
package unnamed;

/**
 * A scrollable that can be flung: start a fling with a velocity (true when it was started; written
 * startFling or onProgressChanged by the implementors, each calling the other), the current scroll
 * factor, and stopping a running scroll animation.
 */
public interface FlingTarget {
    default boolean startFling(float velocity) {
        return onProgressChanged(velocity);
    }

    default boolean onProgressChanged(float velocity) {
        return startFling(velocity);
    }

    float getProgress();

    void reset2();
}
