/*
 * Building it only creates the delegate for the activity; nothing is installed until the
 * delegate's install() runs.
 */
package unnamed;

import android.app.Activity;

/**
 * The launcher's splash screen; impl is the SplashScreenDelegate that installs it.
 */
public final class SplashScreenCompat {
    public final Object impl;

    public SplashScreenCompat(Activity activity) {
        this.impl = new SplashScreenDelegate(activity);
    }
}
