/*
 * Broadcast receiver for ServerManagerActivity that reacts to two actions. A sync-changed
 * broadcast restarts the sync through the activity. A merge-done broadcast reloads the server list
 * by launching LoadServersTask index 0 on the default dispatcher in the activity's lifecycle
 * scope. Any other action, or a missing or empty one, is ignored.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DispatcherHolder;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.LoadServersTask;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ServerManagerActivity$registerLoginInfoBroadcastReceiver$1 extends BroadcastReceiver {
    public final ServerManagerActivity activity;

    public ServerManagerActivity$registerLoginInfoBroadcastReceiver$1(ServerManagerActivity serverManagerActivity) {
        this.activity = serverManagerActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action == null || action.length() == 0) {
            return;
        }
        if (action.equals("BROADCAST_ACTION_SYNC_CHANGED")) {
            this.activity.startSync();
        } else if (action.equals("BROADCAST_ACTION_MERGE_DONE")) {
            ServerManagerActivity serverManagerActivity = this.activity;
            CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(serverManagerActivity);
            CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
            // Index 0 is launched here, while the activity's own loadServers launches index 1, so
            // a broadcast does not start the same task that a resume does.
            CoroutineLauncher2.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getDefault(), null, new LoadServersTask(serverManagerActivity, null, 0), 2);
        }
    }
}
