package unnamed;

import kotlin.text.StringsKt;

/** Number parsing of the info panels (Kotlin's toDoubleOrNull): null for text that is not a number. */
public abstract class Numbers {
    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** The same parse under the name the gallery page's map code calls. */
    public static Double parseDouble(String text) {
        return toDoubleOrNull(text);
    }
}
