package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * The back handler of the NAS status screens (reboot, certificate, ...): while enabled it takes the
 * back press, so the screen stays until its status is resolved. kind 0 is the status screens' one.
 */
public final class StatusBackCallback extends OnBackPressedCallback {
    public final int kind;

    public StatusBackCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // The press is consumed: the status screen is left through its own actions only
    }
}
