/*
 * Joins with no spaces, so key 3 and value x give 3=x; a missing value prints as null.
 */
package unnamed;

/** The text of an entry for a joined list: "key=value". */
public final class EntryFormatter {
    private EntryFormatter() {
    }

    public static String format(Entry entry) {
        return entry.key + "=" + entry.value;
    }
}
