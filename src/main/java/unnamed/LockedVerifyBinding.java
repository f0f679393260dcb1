/*
 * Groups the verify screen's root with the Header, Keypad and Indicator classes from
 * LockedEditBinding, so the verify and edit screens drive the same view types. It only stores what
 * its constructor receives, and getRoot returns that root unchanged.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_locked_verify: the header, the number pad and the row of entered-digit dots
 * (the same included parts as the passcode edit screen).
 */
public final class LockedVerifyBinding {
    public final ConstraintLayout root;
    public final LockedEditBinding.Header header;
    public final LockedEditBinding.Keypad numPad;
    public final LockedEditBinding.Indicator ping;

    public LockedVerifyBinding(ConstraintLayout root, LockedEditBinding.Header header, LockedEditBinding.Keypad numPad,
            LockedEditBinding.Indicator ping) {
        this.root = root;
        this.header = header;
        this.numPad = numPad;
        this.ping = ping;
    }

    public final View getRoot() {
        return this.root;
    }
}
