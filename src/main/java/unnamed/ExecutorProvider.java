/*
 * get returns Object, so each caller casts the result to the executor type it expects.
 */
package unnamed;

/**
 * Hands out an executor (or the object that gives one) each time it is asked: MediaInfoFormatter
 * makes a new single-thread executor per call; the transport runtime's work initializer is one.
 */
public interface ExecutorProvider {
    Object get();
}
