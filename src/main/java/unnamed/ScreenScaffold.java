/*
 * Adapts a full Scaffold-shaped call to QrScannerScreenParts.scaffold, which receives the
 * modifier, the four slots, the content and the default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material3 Scaffold as the scanner screen calls it, with Scaffold's change and default masks (a
 * parameter whose default bit is set takes Scaffold's default).
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    /**
     * The caller's changed mask is not passed on: scaffold gets 0, so it treats every argument as
     * uncertain and compares them itself.
     */
    public static void show(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
                            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
                            Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        // Only the defaulted form is served here: position, colours and insets take Scaffold's
        // defaults (bits 5 to 8 of the mask).
        QrScannerScreenParts.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, content, defaults,
                composer, 0);
    }
}
