/*
 * Lets Java pass composable content as Function2<Composer, Integer, Unit> values. One class covers
 * several slots, chosen by kind, and invoke sends each kind to an AboutLibrariesParts function
 * with the current composer. The mask constructor builds the restart form, which ignores the
 * changed argument and replays LicensesContent with its stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velveza.aifoto.plus.more.AboutLibrariesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the licences screen, by kind: 0 is the activity's content (the licences
 * list in the app's Material theme), 2 the top bar's title, 3 its back button; the two-argument form
 * recomposes AboutLibrariesActivity.LicensesContent with the flags of its last run.
 */
public final class AboutLibrariesLambda implements Function2<Composer, Integer, Unit> {
    /**
     * -1 lies outside the slot kinds 0, 2 and 3, so a restart lambda is never mistaken for a slot.
     */
    private static final int RESTART = -1;

    public final AboutLibrariesActivity activity;
    public final int kind;
    public final int mask;

    public AboutLibrariesLambda(AboutLibrariesActivity activity, int kind, byte unused) {
        this.activity = activity;
        this.kind = kind;
        this.mask = 0;
    }

    public AboutLibrariesLambda(AboutLibrariesActivity activity, int mask) {
        this.activity = activity;
        this.kind = RESTART;
        this.mask = mask;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == RESTART) {
            // The low bit is set on the stored mask before updateChangedFlags, and this form never
            // skips.
            activity.LicensesContent(RecomposeScopeImplKt.updateChangedFlags(mask | 1), composer);
            return Unit.INSTANCE;
        }
        // A lambda whose caller reports nothing changed is skipped while the composer may skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                AboutLibrariesParts.licensesTheme(activity, composer, 0);
                break;
            case 2:
                AboutLibrariesParts.licensesTitle(activity, composer, 0);
                break;
            case 3:
                AboutLibrariesParts.licensesBackButton(activity, composer, 0);
                break;
            default:
                // Kind 1, or any other unknown value, fails here instead of drawing nothing.
                throw new IllegalStateException("Unknown licences lambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
