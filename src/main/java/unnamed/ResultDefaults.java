/*
 * Stateless marker handed to StepResult with false; its private constructor keeps INSTANCE the
 * only value, so it can be compared by identity.
 */
package unnamed;

// The step showed a dialog (or handed on itself): the start-up chain waits for it
public final class ResultDefaults extends StepResult {
    public static final ResultDefaults INSTANCE = new ResultDefaults();

    private ResultDefaults() {
        super(false);
    }
}
