package unnamed;

/** Tink's AesGcmSivParameters.Variant: c TINK, d CRUNCHY, e NO_PREFIX. */
public final class w8 {
    public static final w8 c = new w8("TINK");
    public static final w8 d = new w8("CRUNCHY");
    public static final w8 e = new w8("NO_PREFIX");

    private final String name;

    private w8(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
