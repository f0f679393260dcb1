/*
 * Exposes the prepared tween spec that a running animation steps through.
 */
package unnamed;

import androidx.compose.animation.core.VectorizedTweenSpec;

/** What a BufferConfig tween turns into for running: Compose's VectorizedTweenSpec of it. */
public interface Buffer {
    VectorizedTweenSpec getSpec();
}
