/*
 * Holds a fixed table of semantics property names and a content-description setter. The table is
 * built once at class load by wrapping each name in a PaintKey, so a key's array index is its
 * position in the name list.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Compose semantics helpers of the lambdas: the delegated semantics properties in declaration order
 * (SemanticsPropertiesKt's $$delegatedProperties, which Compose keeps private) and the content
 * description setter.
 */
public final class PaintUtils {
    private PaintUtils() {
    }

    /**
     * Indexes are positional, with index 0 stateDescription and index 5 isContainer, so inserting
     * or reordering a name shifts every later index.
     */
    public static final PaintKey[] properties = keys("stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion",
            "focused", "isContainer", "isTraversalGroup", "contentType", "contentDataType", "traversalIndex",
            "horizontalScrollAxisRange", "verticalScrollAxisRange", "role", "testTag", "textSubstitution",
            "isShowingTextSubstitution", "inputText", "editableText", "textSelectionRange", "imeAction", "selected",
            "collectionInfo", "collectionItemInfo", "toggleableState", "isEditable", "maxTextLength", "customActions");

    private static PaintKey[] keys(String... names) {
        PaintKey[] keys = new PaintKey[names.length];
        // Creates one PaintKey per name in argument order; with no names, the result is an empty
        // array.
        for (int i = 0; i < names.length; i++) {
            keys[i] = new PaintKey(names[i]);
        }
        return keys;
    }

    /** Sets the content description (semantics { contentDescription = text }). */
    public static void applyText(SemanticsPropertyReceiver target, String text) {
        SemanticsPropertiesKt.setContentDescription(target, text);
    }
}
