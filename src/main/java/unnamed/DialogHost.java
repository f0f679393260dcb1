/*
 * ComponentDialog that registers a back callback in its constructor, bound to the dialog's own
 * lifecycle, so the callback is dropped when the dialog is destroyed. The callback is created
 * enabled and takes every back press. It hands each press to CallbackAction kind 0, which receives
 * this dialog and the callback itself.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;

/**
 * A dialog that hosts composed content: the back button asks its dismisser to dismiss it when its
 * settings allow that (CallbackAction kind 0).
 */
public class DialogHost extends ComponentDialog {
    public final DialogSettings settings;
    public final Dismisser dismisser;

    public DialogHost(Context context, DialogSettings settings, Dismisser dismisser) {
        super(context);
        this.settings = settings;
        this.dismisser = dismisser;
        // settings and dismisser are assigned before this registration, so they are already set
        // when a back press arrives.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new CallbackAction(DialogHost.this, 0).invoke(this);
            }
        });
    }
}
