/*
 * Two-argument function that replays one stored render call. It keeps the BlockRenderer and seven
 * captured values from construction, and on invoke passes them to render together with the
 * Composer given as the first argument. The second argument must be an Integer, but its value is
 * not used. Each call returns Unit2.INSTANCE.
 */
package unnamed;

public final class SuspendBlockInvoker implements SuspendFunction {
    public final Object additionalConstraints3;
    public final Object additionalConstraints4;
    public final Object additionalOptions1;
    public final Object additionalOptions2;
    public final BlockArgument coerceContext3;
    public final Object other1;
    public final Object other2;
    public final int piExtentMode;
    public final BlockRenderer piExtentModeAndAreaExtent;

    public SuspendBlockInvoker(BlockRenderer composer, Object obj, Object obj2, Object obj3, BlockArgument obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.piExtentModeAndAreaExtent = composer;
        this.other1 = obj;
        this.other2 = obj2;
        this.additionalOptions1 = obj3;
        this.coerceContext3 = obj4;
        this.additionalOptions2 = obj5;
        this.additionalConstraints3 = obj6;
        this.additionalConstraints4 = obj7;
        this.piExtentMode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags passed to render are BitMath.updateFlags of the stored piExtentMode with the
        // lowest bit then set by the OR with 1.
        this.piExtentModeAndAreaExtent.render(this.other1, this.other2, this.additionalOptions1, this.coerceContext3, this.additionalOptions2, this.additionalConstraints3, this.additionalConstraints4, (androidx.compose.runtime.Composer) obj, BitMath.updateFlags(this.piExtentMode) | 1);
        return Unit2.INSTANCE;
    }
}
