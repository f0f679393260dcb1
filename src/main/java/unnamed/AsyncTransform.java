/*
 * One-step async mapping that may fail with any exception.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns a value into a future of the transformed value (Guava's AsyncFunction shape). */
public interface AsyncTransform {
    ListenableFuture apply(Object value) throws Exception;
}
