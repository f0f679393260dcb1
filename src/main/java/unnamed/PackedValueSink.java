/*
 * A callback that receives an int kind together with a packed long value to apply.
 */
package unnamed;

/** Takes a kind and a packed value (MultiActionCallback kind 9: 1 horizontal, 2 vertical). */
public interface PackedValueSink {
    void update(int kind, long packed);
}
