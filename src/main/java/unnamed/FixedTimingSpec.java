/*
 * Returns constant timings: durations of 300 and 400, no delay, and a frame rate value of 16.
 */
package unnamed;

public final class FixedTimingSpec implements TimingSpec {

    @Override
    public final long getFirstDuration() {
        return 300;
    }

    @Override
    public final long getSecondDuration() {
        return 400;
    }

    @Override
    public final long getDelay() {
        return 0;
    }

    @Override
    public final float getFrameRate() {
        return 16.0f;
    }
}
