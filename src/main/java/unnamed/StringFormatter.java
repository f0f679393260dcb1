/*
 * Forwards to Kotlin's trimIndent and trimMargin and to AndroidX's permission check, so Java code
 * can call them statically.
 */
package unnamed;

import android.content.Context;

/**
 * Text helpers (Kotlin's trimIndent / trimMargin) and the permission check the screens use.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String trimIndent(String text) {
        // Removes the smallest indent shared by all lines, along with a blank first and last line,
        // so "\n  a\n    b\n" gives "a\n  b".
        return kotlin.text.StringsKt.trimIndent(text);
    }

    // Lines are cut after the default margin prefix "|".
    public static String trimMargin(String text) {
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }

    // PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
    public static int checkPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
