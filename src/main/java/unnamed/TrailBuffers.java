/*
 * Holds one pointer's per-axis velocity sample buffers and its last move time.
 */
package unnamed;

/**
 * A pointer's velocity tracker (Compose's VelocityTracker, as the app's drag code keeps it): one
 * sample buffer per axis and the time of the last move event (a release more than 40 ms after it
 * clears the samples). xBuffer / yBuffer are the same buffers as xSamples / ySamples.
 */
public final class TrailBuffers {
    public final SampleBuffer xSamples = new SampleBuffer();
    public final SampleBuffer ySamples = new SampleBuffer();
    public final SampleBuffer xBuffer = xSamples;
    public final SampleBuffer yBuffer = ySamples;
    /**
     * Stays zero until a move time is recorded.
     */
    public long lastTime;

    public TrailBuffers() {
    }
}
