/*
 * Holds one PrimaryEntry and one SecondaryEntry, fixed at construction and never reassigned.
 */
package unnamed;

public final class Holder3
{
    public final PrimaryEntry first;
    public final SecondaryEntry second;

    public Holder3(final PrimaryEntry first, final SecondaryEntry second) {
        this.first = first;
        this.second = second;
    }
}
