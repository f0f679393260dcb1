/*
 * One OnClickListener class in which the kind fixed at construction selects the action, and the
 * one-argument constructor gives kind 0. The apply branch reaches directly into
 * AddSourceActivity's state: its pending-change check, its progress dialog field, its added-source
 * list and its deleteMediaSources step.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.velveza.aifoto.plus.more.AddSourceActivity;

/**
 * Click listener of a screen's toolbar and action buttons (several lambdas in one class; kind picks the
 * action): 0 the toolbar's up arrow (back, through the back dispatcher so the screen's back
 * callback still asks about unsaved changes), 1 AddSourceActivity's apply button (the added
 * sources are sent first, MultiRoleHandler(4) then runs the removal step, deleteMediaSources).
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    /**
     * Any value other than 1 falls to the default branch, which goes back.
     */
    public final int kind;

    /** The up arrow of a screen (HelpActivity, ServerListActivity). */
    public NavigationClickListener(Activity activity) {
        this(activity, 0);
    }

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // Kind 1 requires the activity to be an AddSourceActivity; any other activity
                // throws ClassCastException on the click.
                AddSourceActivity addSource = (AddSourceActivity) activity;
                // Nothing changed: the screen just closes.
                if (!addSource.hasPendingChanges()) {
                    addSource.finish();
                    return;
                }
                // The new dialog is stored in the activity's field, replacing any earlier one.
                addSource.progressDialog = DialogHelper.createNoMessageProgressDialog(addSource);
                // A null or empty list skips the add request and goes straight to the removal
                // step.
                if (addSource.addedSources != null && !addSource.addedSources.isEmpty()) {
                    MediaRepository.getInstance().updateMediaSources("addMediaSource", addSource.addedSources, new MultiRoleHandler(4, addSource));
                } else {
                    addSource.deleteMediaSources();
                }
                return;
            }
            default: {
                // Going through the dispatcher runs the registered back callbacks first. An
                // activity that is not a ComponentActivity has no dispatcher and uses
                // onBackPressed.
                if (activity instanceof ComponentActivity) {
                    ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    activity.onBackPressed();
                }
            }
        }
    }
}
