/*
 * Lets a list be frozen: once isMutable is false, every mutator that first calls ensureIsMutable
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/**
 * Protobuf-lite's AbstractProtobufList (package-private in the library): a list that
 * can be made immutable.
 */
public abstract class AbstractProtobufList extends AbstractList {
    public boolean isMutable = true;

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
