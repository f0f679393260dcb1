/*
 * A separate immutable type with the same four final floats as LocalValue, so a node can keep the
 * values as an object distinct from the one it read.
 */
package unnamed;

/** The copy of a LocalValue that a LocalValueNode keeps (ViewBinderDispatcher kind 0). */
public final class LocalValueCopy {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public LocalValueCopy(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
