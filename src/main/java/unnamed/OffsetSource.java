/*
 * A single read-only accessor; implementations decide where the offset comes from.
 */
package unnamed;

/** Something with an offset (a stroke inset) that corner sizes are adjusted by. */
public interface OffsetSource {
    float getOffset();
}
