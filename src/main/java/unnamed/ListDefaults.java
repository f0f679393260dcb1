/*
 * defaultValue is a fresh Object equal to nothing else, so only an identity check matches it.
 */
package unnamed;

/**
 * Defaults of the library list: defaultValue asks for the list's standard item layout.
 */
public final class ListDefaults {
    public static final Object defaultValue = new Object();

    private ListDefaults() {
    }
}
