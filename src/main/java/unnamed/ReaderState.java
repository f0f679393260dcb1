/*
 * Mutable reading cursor over a source; the constructor rejects a null source via getClass.
 */
package unnamed;

public final class ReaderState {
    public int count;
    public long position;
    public Object buffer;

    public int length;
    public final ReaderSource source;

    public ReaderState(ReaderSource readerSource) {
        readerSource.getClass();
        this.source = readerSource;
    }
}
