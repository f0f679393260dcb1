/*
 * An immutable holder of four floats, all final and set once by the constructor, so nothing can
 * change them afterwards.
 */
package unnamed;

/** Four values provided through a composition local (read by ViewBinderDispatcher kind 0). */
public final class LocalValue {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public LocalValue(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
