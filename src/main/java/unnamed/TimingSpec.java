/*
 * Reports a two-step animation's fixed timings: both durations, the start delay and the frame
 * rate.
 */
package unnamed;

/** The timings of a two-step animation (FixedTimingSpec): the two durations, the start delay and the frame rate. */
public interface TimingSpec {
    long getFirstDuration();

    long getSecondDuration();

    long getDelay();

    float getFrameRate();
}
