/*
 * Static bridge from Java call sites to QrScannerComposables.text: TextAlign is unwrapped to its
 * int, defaults passes through, and changed and changed1 are dropped. concat is a plain string
 * join.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;

/**
 * Material3 Text as the scanner screens call it: packed colour and text units, and Text's change and
 * default masks (a parameter whose default bit is set takes Text's default).
 */
public final class Texts {
    private Texts() {
    }

    /**
     * A null textAlign is sent as 0, outside the 1 to 6 range that TextAlign values take.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, Function1 onTextLayout, Composer composer,
                            int changed, int changed1, int defaults) {
        // The change flags describe Text's own parameter slots; 0 lets the bridge compare every
        // argument itself.
        QrScannerComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing,
                textAlign == null ? 0 : textAlign.value, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, defaults, composer, 0, 0);
    }

    /** prefix + value + suffix: the string concatenation of TaskQueryFunction's index message. */
    public static String concat(String prefix, int value, char suffix) {
        // Java concatenates left to right from a String, so the char is appended as a character:
        // ("index ", 3, ']') gives "index 3]".
        return prefix + value + suffix;
    }
}
