/*
 * A background WorkManager job that sets up the app-wide AppRegistry with the application context
 * and then starts a backup through it. doWork has one return, so it reports success as soon as
 * startBackup returns.
 */
package com.velveza.aifoto.plus.backup.work;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

import unnamed.AppRegistry;
import androidx.work.ListenableWorker;

public final class BackupWork extends CoroutineWorker {
    public BackupWork(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context context = getApplicationContext();
        AppRegistry.getInstance().initialize(context);
        AppRegistry.getInstance().getClass();
        AppRegistry.startBackup(context);
        return new ListenableWorker.Result.Success();
    }
}
