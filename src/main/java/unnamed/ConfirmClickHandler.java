/*
 * Responds to the dialog's positive click by reaching the ShareLinkActivity through the
 * BackPressCallback held in target.
 */
package unnamed;

import android.content.DialogInterface;

import com.velveza.aifoto.plus.share.ShareLinkActivity;

/**
 * OK of a back-press confirmation (BackPressCallback kind 18: the share-link screen's "settings
 * modified" dialog). Kind 6 leaves the share-link screen without saving, as DialogClickHandler 18
 * does for the share-user screen: the custom back callback is turned off first, otherwise the
 * dispatcher would route straight back into it, then the system back action runs.
 */
public final class ConfirmClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            default: {
                // target must be a BackPressCallback whose activity is a ShareLinkActivity;
                // anything else fails with ClassCastException at click time.
                ShareLinkActivity activity = (ShareLinkActivity) ((BackPressCallback) this.target).activity;
                activity.toggleOnBackPressCallback(false);
                // The dispatcher runs any remaining enabled callbacks, or uses its fallback when
                // none is left, so the activity performs its normal back navigation.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}
