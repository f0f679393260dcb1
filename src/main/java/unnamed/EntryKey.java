package unnamed;

/** A class with no instances. */
public final class EntryKey {
    private EntryKey() {
    }
}
