/*
 * Function object with two behaviours chosen by mode, which the constructor overload sets. Mode 0
 * applies AppTheme to the stored content with fixed changed flags. Mode 1 is a composable body
 * that renders ThemeLayout with a light or dark color set chosen by flag and wraps the content in
 * a remembered ContentBlock.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeLambda implements SuspendFunction {
    public final boolean flag;
    public final kotlin.jvm.functions.Function2 content;
    public final int mode;

    /**
     * The third argument only selects this overload and mode 0; its value is not kept.
     */
    public ComposeLambda(boolean flag, kotlin.jvm.functions.Function2 content, int marker) {
        this.mode = 0;
        this.flag = flag;
        this.content = content;
    }

    public ComposeLambda(boolean flag, kotlin.jvm.functions.Function2 content) {
        this.mode = 1;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Mode 0 ignores obj2 and computes its own flags with BitMath.changedFlags(49).
                int changed = BitMath.changedFlags(49);
                AppTheme.apply(this.flag, this.content, composer, changed);
                return Unit2.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of obj2 decide the first argument. A value of 2 passes false,
                // while 0, 1 or 3 pass true; when shouldExecute returns false the group is
                // skipped.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ThemeLayout.render(this.flag
                                    ? Colors.colorsLight(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1)
                                    : Colors.colorsDark(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1),
                            null, null, ComposeLambdas.remember(1501133283, new ContentBlock(this.content), composer2), composer2, 3072);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
