/*
 * Immutable pair of an insets provider and a side bit mask, both fixed by the constructor.
 */
package unnamed;

/** Window insets limited to some sides (Compose's LimitInsets): the insets and the side mask (32 = bottom). */
public final class DerivedState {
    public final ProviderScope insets;
    public final int sides;

    public DerivedState(ProviderScope insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
