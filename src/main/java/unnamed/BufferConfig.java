/*
 * Holds a capacity and an overflow policy, creates a BufferedChannel from them for any channel
 * scope, and counts two configs as equal when both fields match.
 */
package unnamed;

public final class BufferConfig implements CompositeFlag {

    public final int capacity;
    public final FloatScaler policy;

    public BufferConfig(int capacity, FloatScaler onBufferOverflow, int i) {
        // The bit mask picks defaults: bit 1 replaces the capacity with 300 and bit 4 replaces the
        // policy with MotionSpecs.STANDARD_DECELERATE, so i = 5 gives (300, STANDARD_DECELERATE)
        // and i = 0 keeps both arguments.
        this((i & 1) != 0 ? 300 : capacity, (i & 4) != 0 ? MotionSpecs.STANDARD_DECELERATE : onBufferOverflow);
    }

    public BufferConfig(int capacity, FloatScaler onBufferOverflow) {
        this.capacity = capacity;
        this.policy = onBufferOverflow;
    }

    @Override
    public final Buffer create(ChannelScope scope) {
        return new BufferedChannel(capacity, policy);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BufferConfig) {
            BufferConfig other2 = (BufferConfig) other;
            return other2.capacity == capacity && Intrinsics.areEqual(other2.policy, policy);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal configs hash alike; a null
        // policy throws here.
        return (capacity * 31 + policy.hashCode()) * 31;
    }
}
