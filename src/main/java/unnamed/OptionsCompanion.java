/*
 * check only asserts non-null through Preconditions2; it returns nothing and inspects no option.
 */
package unnamed;

/** Checks of a camera's option set: check(options) requires one to be present. */
public final class OptionsCompanion {
    private OptionsCompanion() {
    }

    public static void check(SharedOptionsContract options) {
        Preconditions2.checkNotNull(options);
    }
}
