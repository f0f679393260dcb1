/*
 * Decides what a backup upload does after each attempt by mapping its result to a status code, and
 * tunes the login used for the next queued backup task. processResult sorts Success, ServiceError
 * and NetworkError results into immediate stop, immediate build fail, or a bounded retry run by
 * two helpers. Those helpers share retryCount with the processFinish and processStop callbacks.
 * getLoginStrategy reads the backup task database and does not touch that counter.
 */
package com.velveza.aifoto.plus.utilities.access;

import android.content.Context;

import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;
import com.velveza.libraryasustorlogin.login.kt.data.ExtraConfigData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import unnamed.BackupStrategyBase;
import unnamed.CloudUploader;
import unnamed.LoginStrategy;
import unnamed.NetworkError;
import unnamed.ServiceError;
import unnamed.Success;

import unnamed.TaskResult;

public final class AiFotoBackupStrategy extends BackupStrategyBase {
    /**
     * Consecutive retries granted so far; it is cleared on success, on every immediate stop or
     * build fail, and by processFinish and processStop.
     */
    private int retryCount = 0;

    /**
     * Grants a retry with a 5000 delay until five have been given, then clears the count and
     * stops: failures one to five return 3 as the count climbs to 5, and the sixth returns 2.
     */
    private int retryAndStop() {
        if (retryCount >= 5) {
            retryCount = 0;
            return 2;
        } else {
            setRetryDelayTime(5000);
            retryCount = retryCount + 1;
            return 3;
        }
    }

    /**
     * Uses the same five-retry budget as retryAndStop, but the sixth consecutive failure ends in
     * build fail (1) instead of stop.
     */
    private int retryAndBuildFail() {
        if (retryCount >= 5) {
            retryCount = 0;
            return 1;
        } else {
            setRetryDelayTime(5000);
            retryCount = retryCount + 1;
            return 3;
        }
    }

    @Override
    public Object processResult(final TaskResult result, final Continuation<? super Integer> continuation) {
        // Status: 0 = success, 1 = build fail, 2 = stop, 3 = retry
        int status = 0;
        if (result instanceof Success) {
            retryCount = 0;
            status = 0;
        } else if (result instanceof ServiceError serviceError) {
            // Service codes fall into four groups: stop at once, retry then build fail, retry then
            // stop, and build fail at once; any unlisted code takes the retry-then-build-fail
            // path, so the second group's explicit cases behave exactly like the default.
            switch (serviceError.code) {
                case 5011:
                case 5025:
                case 5045:
                case 5050:
                case 5605:
                case 9011:
                case 9003:
                    retryCount = 0;
                    status = 2;
                    break;

                case 5022:
                case 5023:
                case 5052:
                case 5053:
                case 9009:
                case 9013:
                case 9014:
                case 5019:
                case 5035:
                case 5302:
                case 6013:
                case 9200:
                case 9001:
                case 9002:
                    status = retryAndBuildFail();
                    break;

                case 9008:
                case 8888:
                case 9999:
                case 9000:
                    status = retryAndStop();
                    break;

                case 5041:
                case 5602:
                case 9300:
                case 9004:
                case 9005:
                    retryCount = 0;
                    status = 1;
                    break;

                default:
                    status = retryAndBuildFail();
                    break;
            }
        } else if (result instanceof NetworkError networkError) {
            // Network codes reuse some service-code numbers but are mapped separately; here 9000
            // alone retries then stops, and every unlisted code retries then builds fail like the
            // first group.
            switch (networkError.code) {
                case 3001:
                case 5006:
                case 5302:
                case 5303:
                case 9200:
                case 9201:
                case 9001:
                case 9002:
                case 9207:
                case 9210:
                    status = retryAndBuildFail();
                    break;

                case 5034:
                case 5620:
                case 5621:
                case 5001:
                case 5002:
                case 5003:
                case 9203:
                case 9204:
                case 9205:
                case 9206:
                case 9208:
                case 9209:
                case 56210:
                case 56211:
                case 56212:
                    retryCount = 0;
                    status = 2;
                    break;

                case 9000:
                    status = retryAndStop();
                    break;

                default:
                    status = retryAndBuildFail();
            }
        } else {
            // Any TaskResult subtype other than these three raises an exception instead of
            // yielding a status.
            throw new NoWhenBranchMatchedException();
        }
        return status;
    }

    @Override
    public boolean isBackupStrategy() {
        return true;
    }

    @Override
    public LoginStrategy getLoginStrategy(final Context context) {
        Context applicationContext = context.getApplicationContext();
        BackupTaskEntity backupTask;
        // Without an application context no task is looked up, and the base login strategy is
        // returned.
        if (applicationContext == null) {
            backupTask = null;
        } else {
            FileAccessDatabase database = FileAccessDatabase.Companion.getDatabase(applicationContext);
            // The task about to be sent: the next waiting one of the backup table.
            backupTask = database.runInTransaction(() -> database.backupTaskDao().getNextTask());
        }
        if (backupTask != null) {
            String fileSize = backupTask.getFileSize();
            if (fileSize != null) {
                // Long.parseLong throws NumberFormatException if the stored size is not a decimal
                // number.
                long fileSizeBytes = Long.parseLong(fileSize);
                LoginStrategy loginStrategy = super.getLoginStrategy(context);
                ExtraConfigData extraConfigData = new ExtraConfigData(0L, 0L, 0L, 0L, 0L, 0L, false, false, 255, null);
                // Large files get a relay delay: a size of 2500000 gives 30000, while 999999 gives
                // 0; the other fields keep the values passed to the constructor.
                extraConfigData.setRelayDelay(fileSizeBytes >= 1000000 ? 30000 : 0);
                loginStrategy.extraConfig = extraConfigData;
                return loginStrategy;
            }
        }
        // A missing queued task, or one without a recorded size, gets the base strategy with
        // nothing attached here.
        return super.getLoginStrategy(context);
    }

    @Override
    public void processFinish() {
        // Clears the retry budget so the next task starts again from zero retries.
        retryCount = 0;
    }

    @Override
    public void processStop() {
        // Stopping also clears the budget, so a later run is not cut short by retries counted
        // before the stop.
        retryCount = 0;
    }

    @Override
    public Class<CloudUploader> defineService() {
        // Names the uploader service class used for backup tasks.
        return CloudUploader.class;
    }
}
