/*
 * Holds Collections.emptyList(), which is immutable and shared, so any add throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list of already-resolved camera features the feature-group search starts from. */
public final class EmptyFeatures {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyFeatures() {
    }
}
