/*
 * A mutable, serializable single-value box; every holder of the reference sees the last value
 * written.
 */
package unnamed;

/**
 * A box for one value that several lambdas share and overwrite (the last window insets of a pager,
 * the task of a login step, the timeout coroutine of a call).
 */
public final class PartHolder implements java.io.Serializable {
    public Object value;
}
