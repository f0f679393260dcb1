/*
 * Abstract mapping from an int and a Paint2 to an index.
 */
package unnamed;

public abstract class IndexProvider {
    public abstract int indexOf(int i, Paint2 paint);
}
