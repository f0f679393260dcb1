package unnamed;

/** Tink's AesGcmSivParameters: a the key size in bytes, b the variant. */
public final class x8 {
    public final int a;
    public final w8 b;

    public x8(int keySizeBytes, w8 variant) {
        this.a = keySizeBytes;
        this.b = variant;
    }

    @Override
    public String toString() {
        return "AesGcmSiv Parameters (variant: " + this.b + ", " + this.a + "-byte key)";
    }
}
