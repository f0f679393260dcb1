/*
 * Stateless marker handed to StepResult with true; its private constructor keeps INSTANCE the only
 * value.
 */
package unnamed;

// The step had nothing to show: the start-up chain goes on at once
public final class ResultFlags extends StepResult {
    public static final ResultFlags INSTANCE = new ResultFlags();

    private ResultFlags() {
        super(true);
    }
}
