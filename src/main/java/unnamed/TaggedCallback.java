/*
 * Lets one Function2 class stand in for several composable lambdas: tag picks the body invoke
 * runs, and the three Object fields hold that body's captured arguments, cast back to their types
 * on each call. Tag 3 reruns a composable with the flags saved when it was built, while tag 4 is a
 * lambda body that decides for itself whether Compose may skip it. The unlisted tags throw.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the scanner screens, by tag: 3 recomposes QrScannerUi.WifiConnectGuide with
 * the arguments of its last run; 4 is the scanner screen's top bar (configuration, cancel callback,
 * context).
 */
public final class TaggedCallback implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed bitmask from the composable's original call, reused on every rerun; the
     * four-argument constructor sets it to 0.
     */
    public final int changed;
    public final int tag;

    public TaggedCallback(Object first, Object second, Object third, int changed, int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.tag = tag;
    }

    public TaggedCallback(Object first, Object second, Object third, int tag) {
        this(first, second, third, 0, tag);
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        switch (tag) {
            case 3:
                // OR-ing in bit 0 forces the rerun to execute instead of skipping, and the saved
                // bits go through updateChangedFlags before being passed on.
                QrScannerUi.WifiConnectGuide((Modifier) first, (SyncTask) second, (ColorScheme) third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                // Skipped when the composer may skip and nothing asked for this lambda to run.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    // Example: flags 2 (binary 10) with a skipping composer keep the slots of the
                    // last run, so the bar stays as it was; flags 0 or 3 draw it again.
                    composer.skipToGroupEnd();
                } else {
                    // A changed mask of 0 makes the top bar compare each of its arguments itself
                    // rather than trust the caller.
                    QrScannerScreenParts.ScannerTopBar((Configuration) first, (SyncTask) second, (Context) third, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No composable for tag " + tag);
        }
    }
}
