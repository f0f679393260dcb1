/*
 * Holds the activity from construction and the SplashScreen object that install() returns. The
 * splashScreen field is the only state the two methods share: install() writes it and
 * setKeepOnScreenCondition reads it.
 */
package unnamed;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * Installs the androidx splash screen on an activity and passes its keep-on-screen condition on.
 */
public final class SplashScreenDelegate {
    public final Activity activity;
    public SplashScreen splashScreen;

    public SplashScreenDelegate(Activity activity) {
        this.activity = activity;
    }

    // Must run before the activity's super.onCreate, as androidx requires.
    public final void install() {
        this.splashScreen = SplashScreen.installSplashScreen(this.activity);
    }

    // Only valid after install().
    public final void setKeepOnScreenCondition(SplashScreen.KeepOnScreenCondition condition) {
        this.splashScreen.setKeepOnScreenCondition(condition);
    }
}
