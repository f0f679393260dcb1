/*
 * A closed set of three variant constants. The private constructor blocks new instances, so
 * variants compare by reference, and toString yields the stored name.
 */
package unnamed;

/** Tink's AesGcmSivParameters.Variant. */
public final class AesGcmSivVariant {
    public static final AesGcmSivVariant TINK = new AesGcmSivVariant("TINK");
    public static final AesGcmSivVariant CRUNCHY = new AesGcmSivVariant("CRUNCHY");
    public static final AesGcmSivVariant NO_PREFIX = new AesGcmSivVariant("NO_PREFIX");

    private final String name;

    private AesGcmSivVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
