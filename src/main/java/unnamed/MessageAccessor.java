/*
 * Lets callers take the built message without knowing the builder's concrete type.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Gives the (shaded) protobuf message a builder holds. */
public interface MessageAccessor {
    GeneratedMessageLite getMessage();
}
