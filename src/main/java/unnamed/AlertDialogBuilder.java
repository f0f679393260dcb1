/*
 * Fluent alert builder. Every setter writes into one AlertParams whose context already wraps the
 * resolved dialog theme, and nothing is read until create(). create() copies those params into a
 * new DialogHolder's controller, then sets cancel, dismiss and key handling on it. Settings must
 * therefore come before create() or show(). Each create() builds a fresh dialog from the same
 * params, so one builder can make several alike dialogs.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

/**
 * Collects an alert's title, message, view and buttons in params and creates the DialogHolder
 * that shows them, themed with the given dialog theme (or the theme's alertDialogTheme for 0).
 */
public final class AlertDialogBuilder {
    public final AlertParams params;
    /**
     * Stored as given, not resolved: through the two-argument constructor a 0 reaches DialogHolder
     * as 0, while the one-argument constructor passes an id that is already resolved.
     */
    public final int theme;

    public AlertDialogBuilder(Context context) {
        this(context, DialogHolder.resolveDialogTheme(context, 0));
    }

    public AlertDialogBuilder(Context context, int theme) {
        this.params = new AlertParams(new ContextThemeWrapper(context, DialogHolder.resolveDialogTheme(context, theme)));
        this.theme = theme;
    }

    public final AlertDialogBuilder setTitle(CharSequence title) {
        ((AlertParams) this.params).title = title;
        return this;
    }

    public final AlertDialogBuilder setMessage(CharSequence message) {
        ((AlertParams) this.params).message = message;
        return this;
    }

    /**
     * Completes a custom view set directly on params: no layout id, no spacing of its own.
     */
    public final void configureView() {
        AlertParams p = (AlertParams) this.params;
        // Zeroing the layout id keeps apply() from inflating one; a view set on params takes
        // precedence over a layout id in apply() anyway.
        p.viewLayoutResId = 0;
        p.viewSpacingSpecified = false;
    }

    public final AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        AlertParams p = (AlertParams) this.params;
        p.positiveButtonText = text;
        p.positiveButtonListener = listener;
        return this;
    }

    public final AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        AlertParams p = (AlertParams) this.params;
        p.negativeButtonText = text;
        p.negativeButtonListener = listener;
        return this;
    }

    public final AlertDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        AlertParams p = (AlertParams) this.params;
        p.neutralButtonText = text;
        p.neutralButtonListener = listener;
        return this;
    }

    /**
     * A cancelable dialog also closes on a touch outside it.
     */
    public final DialogHolder create() {
        AlertParams p = (AlertParams) this.params;
        // The cast holds because the constructor always stores a ContextThemeWrapper and context
        // is final.
        DialogHolder dialog = new DialogHolder((ContextThemeWrapper) p.context, this.theme);
        p.apply(dialog.alertController);
        dialog.setCancelable(p.cancelable);
        // A dialog that isn't cancelable keeps its own touch-outside setting.
        if (p.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are set even when null; only the key listener is skipped
        // when null.
        dialog.setOnCancelListener(p.onCancelListener);
        dialog.setOnDismissListener(p.onDismissListener);
        if (p.onKeyListener != null) {
            dialog.setOnKeyListener(p.onKeyListener);
        }
        return dialog;
    }

    public final DialogHolder show() {
        DialogHolder dialog = create();
        dialog.show();
        return dialog;
    }
}
