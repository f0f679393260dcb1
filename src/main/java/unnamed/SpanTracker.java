/*
 * Carries one mutable flag, false on creation, that callers overwrite between ranges.
 */
package unnamed;

/**
 * The state DispatchLambda's default kind keeps between ranges: lastMatched tells whether the
 * previous range equalled the watched one.
 */
public final class SpanTracker {
    public boolean lastMatched;
}
