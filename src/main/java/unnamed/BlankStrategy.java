/*
 * A strategy whose apply ignores the scope, options and metrics, passes the target and 0 to
 * Emitter.emit on the writer, then flushes the writer; DEFAULT is built from 0, 0 and 3.
 */
package unnamed;

public final class BlankStrategy extends StrategyBase {

    public static final BlankStrategy DEFAULT = new BlankStrategy(0, 0, 3);

    @Override
    public final void apply(ApplyScope scope, Target layoutScope, Writer layoutValue, OptionsBuilder changes, Metrics constraints) {
        Emitter.emit(layoutValue, layoutScope, 0);
        layoutValue.flush();
    }

    public BlankStrategy(int first, int second, int third) {
        super(first, second, third);
    }
}
