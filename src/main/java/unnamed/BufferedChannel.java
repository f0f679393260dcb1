/*
 * Builds the tween spec once in the constructor and returns that same instance from every getSpec
 * call.
 */
package unnamed;

import androidx.compose.animation.core.VectorizedTweenSpec;

/**
 * A BufferConfig made ready to run: a tween of capacity milliseconds (no delay) whose fraction goes
 * through policy.
 */
public final class BufferedChannel implements Buffer {
    public final int capacity;
    public final FloatScaler policy;
    private final VectorizedTweenSpec spec;

    public BufferedChannel(int capacity, FloatScaler policy) {
        this.capacity = capacity;
        this.policy = policy;
        // policy::scale becomes the easing that remaps each fraction of elapsed time.
        this.spec = new VectorizedTweenSpec(capacity, 0, policy::scale);
    }

    @Override
    public VectorizedTweenSpec getSpec() {
        return spec;
    }
}
