/*
 * Handles the user flipping the sync switch: it shows the manager's loading dialog unless one is
 * already showing, then asks StartupLoader to change the sync state.
 */
package com.velveza.libraryasustorlogin.ui;

import android.widget.CompoundButton;

import unnamed.DialogHelper;
import unnamed.StartupLoader;
import unnamed.Strings;

public final class SyncSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final ServerManagerActivity activity;

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        int defaultValue = ServerManagerActivity.defaultValue;
        if (activity.loadingDialog == null || !activity.loadingDialog.isShowing())
        {
            String loading = activity.getString(Strings.LOADING);
            activity.loadingDialog = DialogHelper.show(activity, loading);
        }
        // The callback records isChecked, because what happens after the change depends on whether
        // sync was turned on or off.
        StartupLoader.instance().changeSyncState(activity.getApplicationContext(), isChecked, new SyncToggleCallback(this, isChecked));
    }

    public SyncSwitchListener(ServerManagerActivity activity)
    {
        this.activity = activity;
    }
}
