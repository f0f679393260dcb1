/*
 * Every kind, including ones with no case, reaches the default branch. shouldKeepOnScreen
 * therefore always returns false, and this condition never holds the splash screen on screen.
 */
package unnamed;

import androidx.core.splashscreen.SplashScreen;

/**
 * Keep-on-screen conditions for the splash screen, chosen by kind. None of them captures state, so
 * each answers the same way every time the splash screen asks before drawing a frame.
 */
public final class SplashKeepCondition implements SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public SplashKeepCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        switch (this.kind) {
            // Kind 6 (the launcher) lets the splash screen go with the first drawn frame.
            default:
                return false;
        }
    }
}
