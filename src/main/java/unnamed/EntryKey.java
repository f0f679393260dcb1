/*
 * It has no members and cannot be instantiated, so only its class literal can serve as a key.
 */
package unnamed;

/** The class under whose key a row mapper keeps the value of its entries. */
public final class EntryKey {
    private EntryKey() {
    }
}
