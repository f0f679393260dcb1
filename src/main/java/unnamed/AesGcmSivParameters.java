/*
 * An immutable holder of an AES-GCM-SIV key size and variant; with TINK and 16 bytes, toString
 * gives "AesGcmSiv Parameters (variant: TINK, 16-byte key)".
 */
package unnamed;

/** Tink's AesGcmSivParameters: the key size in bytes and the variant. */
public final class AesGcmSivParameters {
    public final int keySizeBytes;
    public final AesGcmSivVariant variant;

    public AesGcmSivParameters(int keySizeBytes, AesGcmSivVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    @Override
    public String toString() {
        return "AesGcmSiv Parameters (variant: " + this.variant + ", " + this.keySizeBytes + "-byte key)";
    }
}
