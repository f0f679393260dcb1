/*
 * Holds one StyleFlags instance, created with the holder and never replaced.
 */
package unnamed;

/** A link's interaction state holder (MultiActionCallback kind 18 reads flags). */
public final class SpanStyleHolder {
    public final StyleFlags flags = new StyleFlags();
}
