/*
 * Keeps the given map as it is, without copying, so later changes to that map show through
 * entries.
 */
package unnamed;

import java.util.Map;

/** A source of keyed entries (ShareCallback kind 23 keeps a read-only copy of them). */
public class EntrySource {
    public final Map entries;

    public EntrySource(Map entries) {
        this.entries = entries;
    }
}
