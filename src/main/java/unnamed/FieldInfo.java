package unnamed;

/**
 * The enum verifier a message's field info names for an enum field (protobuf-lite's
 * Internal.EnumVerifier): tells whether a number is a known value. Which enum R8 merged here is not
 * known, so VERIFIER accepts every number, as protobuf does for open enums. Reached by no code in the tree.
 */
public interface FieldInfo {
    FieldInfo VERIFIER = number -> true;

    boolean isInRange(int number);
}
