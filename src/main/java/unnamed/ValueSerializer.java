/*
 * Declares a single accessor for the SerialDescriptor that describes the structure of the
 * serialized values.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A serializer as the app's kotlinx.serialization code sees it: the descriptor of the values it
 * writes and reads.
 */
public interface ValueSerializer {
    SerialDescriptor getDescriptor();
}
