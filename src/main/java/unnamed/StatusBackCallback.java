/*
 * Enabled from construction, this handler asks the screen's helper to log out and navigate,
 * passing the screen itself, on every back press. It has no condition that skips this step.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.velveza.libraryasustormonitor.nas.BaseNasStatusActivity;

/**
 * The back handler of the NAS status screens (reboot, shutdown, firmware update, volume removal,
 * certificate): their Cancel presses back too. Leaving a status screen ends the session and goes
 * back to the login screen (the screen's ReconnectTask.logoutAndNavigate). kind 0 is the status
 * screens' one.
 */
public final class StatusBackCallback extends OnBackPressedCallback {
    public final BaseNasStatusActivity activity;
    public final int kind;

    public StatusBackCallback(BaseNasStatusActivity activity, int kind) {
        // Passing true enables the callback at once, so back presses reach it without a separate
        // setEnabled call.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.getLazyHelper().logoutAndNavigate(this.activity);
    }
}
