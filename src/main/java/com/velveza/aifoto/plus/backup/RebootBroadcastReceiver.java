/*
 * Starts BootCompletedWork when the device finishes booting. onReceive ignores intents that have
 * no action or any action other than ACTION_BOOT_COMPLETED. Otherwise it launches the work as a
 * coroutine in a new scope built on BackgroundDispatcher.
 */
package com.velveza.aifoto.plus.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BackgroundDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatcherHolder;
import unnamed.Intrinsics;
import unnamed.ScopeUtils;
import unnamed.BootCompletedWork;

/**
 * Listens for the boot-completed broadcast to start background work
 */
public final class RebootBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.getAction() != null) {
            if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                return;
            }
            final CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
            final CoroutineScope scope = ScopeUtils.createScope(BackgroundDispatcher.INSTANCE);
            // The context and this receiver are handed to BootCompletedWork, and onReceive returns
            // right after the launch without waiting for the work.
            CoroutineLauncher2.launch(scope, null, null, new BootCompletedWork(context, this, null, 7), 3);
        }

    }
}
