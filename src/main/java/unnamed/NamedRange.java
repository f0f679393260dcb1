/*
 * Immutable record of a label with start and end indices and an int kind.
 */
package unnamed;

public final class NamedRange {
    public final String label;
    public final int startIndex;
    public final int endIndex;
    public final int kind;

    public NamedRange(String label, int startIndex, int endIndex) {
        this.label = label;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Without a kind argument, kind is stored as -1.
        this.kind = -1;
    }

    public NamedRange(String label, int startIndex, int endIndex, int kind) {
        this.label = label;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.kind = kind;
    }
}
