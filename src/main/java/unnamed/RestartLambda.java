/*
 * A Compose restart lambda: the recompose scope calls invoke with a composer and flags, and the
 * lambda reruns the composable with its stored arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable (what the recompose scope reruns): kind selects the composable,
 * which is called again with its captured arguments and the changed flags with bit 1 forced.
 * Kind 3: BarcodeScanning.BarcodeScannerView.
 */
public final class RestartLambda extends Lambda<kotlin.Unit> implements Function2<Composer, Integer, kotlin.Unit> {
    public final int kind;
    public final long color;
    public final Object first;
    public final Object second;
    public final int changed;

    public RestartLambda(long color, Object first, Object second, int changed, int kind) {
        // Arity two matches Function2's composer and flags.
        super(2);
        this.kind = kind;
        this.color = color;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final kotlin.Unit invoke(Composer composer, Integer force) {
        // The passed flags are unboxed but not used; the rerun builds its flags from the saved
        // changed value.
        force.intValue();
        switch (this.kind) {
            default:
                // Every kind takes this branch. first and second must be a TextStyle and a
                // ContentLambda or the casts throw. changed | 1 turns, e.g., 0b110 into 0b111
                // before updateChangedFlags adjusts it for the rerun.
                BarcodeScanning.BarcodeScannerView(this.color, (TextStyle) this.first, (ContentLambda) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
