/*
 * Random access by index from 0 to getSize() minus one.
 */
package unnamed;

/**
 * A source of elements read by position (size and element at an index), walked by
 * ElementSourceIterator.
 */
public interface ElementSource {
    int getSize();

    Object get(int index);
}
