/*
 * Holds one int fixed at construction. The no-argument constructor gives 0, so the shared DEFAULT
 * also carries 0.
 */
package unnamed;

/**
 * Defaults of composition locals of an unnamed library type (CompositionLocalKey
 * kinds 13, 22, 23; no code reads those locals): kind is the value it is made with (3 for kind 13), DEFAULT
 * the shared instance of kind 22.
 */
public final class LocalDefaults {
    public static final LocalDefaults DEFAULT = new LocalDefaults();
    public final int kind;

    public LocalDefaults() {
        this(0);
    }

    public LocalDefaults(int kind) {
        this.kind = kind;
    }
}
