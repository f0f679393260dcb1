/*
 * Sends clicks from ServerManagerActivity to one of two actions, chosen by the kind fixed at
 * construction, so one listener class serves both the sync row and the toolbar button.
 */
package unnamed;

import android.view.View;

import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity;

/**
 * Clicks of ServerManagerActivity: kind 0 is the sync row, which flips the sync switch (its
 * listener then changes the setting); any other kind is the toolbar's navigation button, which
 * goes back.
 */
public final class ServerManagerClickHandler implements View.OnClickListener {
    public final ServerManagerActivity activity;
    public final int kind;

    public ServerManagerClickHandler(ServerManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Toggling the switch instead of writing the setting here keeps the switch's own
                // change listener as the one place where the setting changes, so a row click and a
                // switch click behave the same.
                this.activity.getBinding().toggleSwitch.toggle();
                return;
            default:
                // Every kind other than 0 comes here, so an unexpected kind also goes back instead
                // of failing.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
