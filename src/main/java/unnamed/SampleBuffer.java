/*
 * add writes into the ring, and calculateVelocity walks it backwards from the newest slot. It
 * copies the accepted samples into the reused values and times scratch arrays before fitting. The
 * bounded overload only clamps that result.
 */
package unnamed;

/**
 * One axis of a pointer velocity tracker (Compose's VelocityTracker1D with the least-squares
 * strategy): a ring of the last 20 (time, position) samples; count is the slot of the newest one.
 * The velocity is the slope at the newest sample of a quadratic fitted through the samples of the
 * last 100 ms that have no gap above 40 ms between them.
 */
public final class SampleBuffer {
    private static final int HISTORY_SIZE = 20;
    private static final int HORIZON_MILLISECONDS = 100;
    private static final int ASSUME_POINTER_MOVE_STOPPED_MILLISECONDS = 40;
    private static final int MIN_SAMPLE_SIZE = 3;

    /** The samples (Point), null where empty; samples is the same array. */
    public final Object[] data = new Object[HISTORY_SIZE];
    public final Object[] samples = data;
    public int count;

    private final float[] values = new float[HISTORY_SIZE];
    private final float[] times = new float[HISTORY_SIZE];
    private final float[] coefficients = new float[3];

    /** A position on this axis at an event time. */
    static final class Point {
        final long time;
        final float value;

        Point(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    public final void add(float value, long time) {
        // The slot advances before writing, so the first sample lands in slot 1 and slot 19 is
        // followed by slot 0, overwriting the oldest sample.
        this.count = (this.count + 1) % HISTORY_SIZE;
        this.data[this.count] = new Point(time, value);
    }

    /** The velocity in units per second, 0 with too few samples. */
    public final float calculateVelocity() {
        int index = this.count;
        Point newest = (Point) this.data[index];
        if (newest == null) {
            return 0.0f;
        }
        int sampleCount = 0;
        Point previous = newest;
        do {
            Point sample = (Point) this.data[index];
            if (sample == null) {
                break;
            }
            float age = (float) (newest.time - sample.time);
            // This is the gap to the next newer accepted sample, and it is zero for the newest
            // sample itself. Example: samples at 0, 10, 60 and 70 ms stop at 10 (gap 50), leaving
            // two samples and a velocity of 0.
            float delta = (float) Math.abs(sample.time - previous.time);
            previous = sample;
            if (age > HORIZON_MILLISECONDS || delta > ASSUME_POINTER_MOVE_STOPPED_MILLISECONDS) {
                break;
            }
            this.values[sampleCount] = sample.value;
            // Times become non-positive offsets, so the newest sample sits at t = 0, where the
            // fitted curve's slope is its linear coefficient.
            this.times[sampleCount] = -age;
            // Steps back one slot, wrapping from 0 to 19.
            index = (index == 0 ? HISTORY_SIZE : index) - 1;
            sampleCount++;
        } while (sampleCount < HISTORY_SIZE);
        if (sampleCount < MIN_SAMPLE_SIZE) {
            return 0.0f;
        }
        try {
            EntityStatementAdapter.fitPolynomial(this.times, this.values, sampleCount, this.coefficients);
        } catch (IllegalArgumentException e) {
            return 0.0f;
        }
        // The fit is per millisecond.
        return this.coefficients[1] * 1000.0f;
    }

    /** The velocity limited to [-maximumVelocity, maximumVelocity]; NaN gives 0. */
    public final float calculateVelocity(float maximumVelocity) {
        if (maximumVelocity <= 0.0f) {
            throw new IllegalStateException("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        float velocity = calculateVelocity();
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        // Example: -5000 with a maximum of 4000 gives -4000.
        return velocity > 0.0f ? Math.min(velocity, maximumVelocity) : Math.max(velocity, -maximumVelocity);
    }
}
