/*
 * Static setters created once at class load, each bound to one key from SemanticsProperties.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

/** The semantics property setters the lambdas use: the pane title (a String) and the traversal index (the one Float property). */
public final class PaintDefaults {
    private PaintDefaults() {
    }

    /**
     * Each setter fixes its key at creation, so callers pass only a receiver and a value; the raw
     * key does not check the value's type here.
     */
    public static final PaintSetter stringSetter = new PaintSetter(SemanticsProperties.INSTANCE.getPaneTitle());
    public static final PaintSetter floatSetter = new PaintSetter(SemanticsProperties.INSTANCE.getTraversalIndex());
    /** The Boolean property at index 5 of the delegated properties (isContainer). */
    public static final PaintSetter booleanSetter = new PaintSetter(SemanticsProperties.INSTANCE.getIsContainer());
}
