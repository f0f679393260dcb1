/*
 * Singleton check that an enum number is one of the five known kind values.
 */
package unnamed;

/**
 * The enum verifier that KeyMetadata's message info names for its kind field
 * (protobuf-lite's Internal.EnumVerifier): the kinds 0..4 that getKindNumber maps are known.
 */
public final class KeyKindVerifier {
    public static final KeyKindVerifier INSTANCE = new KeyKindVerifier();

    public boolean isInRange(int number) {
        // Both bounds are inclusive: 0 and 4 pass, while -1 and 5 fail.
        return number >= 0 && number <= 4;
    }
}
