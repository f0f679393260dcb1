/*
 * Last step of turning sync on: after StartupLoader finishes enabling sync, it reloads the
 * manager's entities from the database, keeping their selection, and closes the loading dialog.
 */
package com.velveza.libraryasustorlogin.ui;

import unnamed.StartupLoader;

public final class SyncDoneCallback implements StartupLoader.DoneListener
{
    public final SyncToggleCallback toggleCallback;

    public final void onDone()
    {
        ServerManagerActivity activity = toggleCallback.switchListener.activity;
        ServerManagerActivity.reloadEntities(activity);
        activity.dismissLoading();
    }

    public SyncDoneCallback(SyncToggleCallback callback)
    {
        this.toggleCallback = callback;
    }
}
