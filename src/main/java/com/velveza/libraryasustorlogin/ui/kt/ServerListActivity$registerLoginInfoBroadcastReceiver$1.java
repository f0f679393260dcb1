/*
 * Broadcast receiver that reloads the owning ServerListActivity's servers for every intent it
 * receives. It does not inspect the action, so the IntentFilter given at registration alone
 * decides which broadcasts trigger a reload.
 */
package com.velveza.libraryasustorlogin.ui.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ServerListActivity$registerLoginInfoBroadcastReceiver$1 extends BroadcastReceiver {
    public final ServerListActivity activity;

    public ServerListActivity$registerLoginInfoBroadcastReceiver$1(ServerListActivity serverListActivity) {
        this.activity = serverListActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.activity.loadServers();
    }
}
