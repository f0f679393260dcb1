/*
 * One shared instance stands for the unread state, and the private constructor prevents any
 * others.
 */
package unnamed;

/** The store has not read its data yet; its version is above every real one. */
public final class DataStoreEmpty extends DataResult<Object> {
    public static final DataStoreEmpty INSTANCE = new DataStoreEmpty();

    private DataStoreEmpty() {
        super(Integer.MAX_VALUE);
    }
}
