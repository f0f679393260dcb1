/*
 * Single-method callback through which a layout passes each item its mirrored flag.
 */
package unnamed;

/**
 * A placed item that can be told whether it is placed mirrored (reversed), as its track is.
 */
public interface ReversibleItem {
    void setReversed(boolean reversed);
}
