package unnamed;

import java.util.AbstractList;

/**
 * Protobuf-lite's AbstractProtobufList (package-private in the library): a list that
 * can be made immutable; X is its isMutable flag and d() its ensureIsMutable check.
 */
public abstract class a1 extends AbstractList {
    public boolean X = true;

    public final void d() {
        if (!X) {
            throw new UnsupportedOperationException();
        }
    }
}
