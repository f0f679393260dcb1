/*
 * A functional interface for checking enum numbers. VERIFIER is a lambda that returns true, and
 * PRIMARY and SECONDARY are that same instance, so every check through these constants passes.
 */
package unnamed;

/**
 * The enum verifier a message's field info names for an enum field (protobuf-lite's
 * Internal.EnumVerifier): tells whether a number is a known value. Which enum it stands for is not
 * known, so VERIFIER accepts every number, as protobuf does for open enums.
 */
public interface FieldInfo {
    FieldInfo VERIFIER = number -> true;
    /** The verifiers of ProtoMessage7's two enum kinds (their enums are not known either: every number, as VERIFIER). */
    FieldInfo PRIMARY = VERIFIER;
    FieldInfo SECONDARY = VERIFIER;

    boolean isInRange(int number);
}
