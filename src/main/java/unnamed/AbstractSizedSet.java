/*
 * Set base that routes size() through computeSize(), which subclasses must implement; size() is
 * final. The int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractSizedSet extends AbstractSet implements Set, KMappedMarker {
    public AbstractSizedSet() {
        super();
    }

    public AbstractSizedSet(int ignored) {
        this();
    }

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
