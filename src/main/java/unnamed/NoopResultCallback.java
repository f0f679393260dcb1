/*
 * An activity result callback that ignores the result. kind is stored and never read.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of the screens started for their result only to be shown, with nothing to read
 * back (kind 11: LoginFragment's login settings screen, LoginSettingActivity, which sets no
 * result): the result is taken and dropped. kind only tells the call sites apart.
 */
public final class NoopResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public NoopResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
    }
}
