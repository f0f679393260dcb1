/*
 * Compose entry point of the app theme: picks the light or dark content and skips recomposition
 * when neither argument changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * The app's Compose theme: the content under MaterialTheme with the light scheme (light true) or
 * the dark one (ComposeLambda kind 1 is the body, kind 0 the restart).
 */
public final class AppTheme {
    private AppTheme() {
    }

    public static void apply(boolean light, Function2 content, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1120313093);
        int dirty = changed;
        // When the caller has not passed the state of light (bits 1-2), it is compared here: 4
        // means changed, 2 means the same.
        if ((changed & 6) == 0) {
            dirty |= c.changed(light) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= c.changedInstance(content) ? 32 : 16;
        }
        // Mask 19 keeps the two "same" bits and the force bit; 18 means both arguments are the
        // same and no force, so the body may be skipped. For example dirty 2|16 gives 18.
        if (c.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            new ComposeLambda(light, content).invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        // A non-null scope receives a restart lambda with the original changed flags, so a later
        // recomposition calls back in with the same arguments.
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(light, content, changed));
        }
    }
}
