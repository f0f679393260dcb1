/*
 * Holds Compose's start horizontal alignment as a static constant, read once when the class loads.
 */
package unnamed;

/**
 * The licences screen's horizontal alignment of its column: start.
 */
public final class AlignmentValues {
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();

    private AlignmentValues() {
    }
}
