package unnamed;

/** Tink's AesCmacParameters.Variant: c TINK, d CRUNCHY, e LEGACY, f NO_PREFIX. */
public final class f7 {
    public static final f7 c = new f7("TINK");
    public static final f7 d = new f7("CRUNCHY");
    public static final f7 e = new f7("LEGACY");
    public static final f7 f = new f7("NO_PREFIX");

    private final String name;

    private f7(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
