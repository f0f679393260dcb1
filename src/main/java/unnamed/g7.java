package unnamed;

/**
 * Tink's AesCmacParameters: a the key size in bytes, b the tag size in bytes, c the
 * output-prefix variant.
 */
public final class g7 {
    public final int a;
    public final int b;
    public final f7 c;

    public g7(int keySizeBytes, int tagSizeBytes, f7 variant) {
        this.a = keySizeBytes;
        this.b = tagSizeBytes;
        this.c = variant;
    }

    @Override
    public String toString() {
        return "AES-CMAC Parameters (variant: " + this.c + ", " + this.b + "-byte tags, and " + this.a + "-byte key)";
    }
}
