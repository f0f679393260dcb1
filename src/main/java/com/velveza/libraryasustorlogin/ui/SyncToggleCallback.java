/*
 * Continues the sync switch chain after StartupLoader has changed the sync state. If the switch
 * was turned on, it starts enableSync with a SyncDoneCallback, which later reloads the entities
 * and closes the loading dialog; if it was turned off, it closes the dialog straight away.
 */
package com.velveza.libraryasustorlogin.ui;

import android.content.Context;

import unnamed.StartupLoader;

public final class SyncToggleCallback implements StartupLoader.ToggleListener
{
    public final SyncSwitchListener switchListener;

    public final void onDone()
    {
        boolean isChecked = checked;
        SyncSwitchListener listener = switchListener;
        if (isChecked)
        {
            StartupLoader instance = StartupLoader.instance();
            Context applicationContext = listener.activity.getApplicationContext();
            SyncDoneCallback callback = new SyncDoneCallback(this);
            instance.enableSync(applicationContext, callback);
            return;
        }
        ServerManagerActivity manageActivity = listener.activity;
        int defaultValue = ServerManagerActivity.defaultValue;
        manageActivity.dismissLoading();
    }

    /**
     * The switch value captured when the chain began, not the switch's current state.
     */
    public final boolean checked;

    public SyncToggleCallback(SyncSwitchListener listener, boolean on)
    {
        this.switchListener = listener;
        this.checked = on;
    }
}
