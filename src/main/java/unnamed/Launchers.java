/*
 * Java entry point to activity-compose's remembered result launcher.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * rememberLauncherForActivityResult(contract, onResult) of activity-compose.
 */
public final class Launchers {
    private Launchers() {
    }

    /**
     * Must run inside composition with the current composer, which remembers the launcher. The
     * changed flags are passed on as given.
     */
    public static ActivityResultLauncher remember(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }
}
