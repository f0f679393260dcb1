/*
 * Plain holder of alert settings, filled by AlertDialogBuilder's setters or directly through its
 * public fields, and copied into an AlertController by apply(). Only settings whose text, icon or
 * view is non-null are copied, so anything left unset keeps the controller's own value.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What an AlertDialogBuilder collects before it creates the dialog.
 */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public View customTitleView;
    public Drawable icon;
    public CharSequence message;
    public View view;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;
    /**
     * True by default, so a built dialog is cancelable, and also closes on an outside touch,
     * unless this is cleared.
     */
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface.OnKeyListener onKeyListener;

    public AlertParams(Context context) {
        this.context = context;
    }

    /**
     * Copies the collected texts, icon, view and buttons into the dialog's controller.
     */
    public final void apply(AlertController controller) {
        // A custom title view wins: title and icon are then skipped even when they are set.
        if (this.customTitleView != null) {
            controller.mCustomTitleView = this.customTitleView;
        } else {
            if (this.title != null) {
                controller.mTitle = this.title;
            }
            if (this.icon != null) {
                controller.mIcon = this.icon;
            }
        }
        if (this.message != null) {
            controller.mMessage = this.message;
        }
        // The text alone decides whether a button is copied: a listener without text is dropped,
        // while text with no listener sets the button with a null listener.
        if (this.positiveButtonText != null) {
            controller.mButtonPositiveText = this.positiveButtonText;
            controller.mButtonPositiveListener = this.positiveButtonListener;
        }
        if (this.negativeButtonText != null) {
            controller.mButtonNegativeText = this.negativeButtonText;
            controller.mButtonNegativeListener = this.negativeButtonListener;
        }
        if (this.neutralButtonText != null) {
            controller.mButtonNeutralText = this.neutralButtonText;
            controller.mButtonNeutralListener = this.neutralButtonListener;
        }
        if (this.view != null) {
            controller.mView = this.view;
            controller.mViewSpacingSpecified = this.viewSpacingSpecified;
        } else if (this.viewLayoutResId != 0) {
            // Inflated with the builder's themed context and no parent; spacing is forced off for
            // an inflated view, since viewSpacingSpecified counts only for a view object.
            controller.mView = android.view.LayoutInflater.from(this.context).inflate(this.viewLayoutResId, null);
            controller.mViewSpacingSpecified = false;
        }
    }
}
