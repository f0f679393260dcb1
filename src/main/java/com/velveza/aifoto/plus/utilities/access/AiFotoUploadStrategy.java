/*
 * Maps each upload attempt's result to a status code, adding status 5 for code 9014 from either
 * error type alongside stop, build fail and bounded retry. Two helpers share retryCount. Success
 * and the service-error branches leave that counter untouched, and it is cleared only in the
 * network stop group. The retry delay comes from the retryDelayTime override.
 */
package com.velveza.aifoto.plus.utilities.access;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import unnamed.NetworkError;
import unnamed.ServiceError;
import unnamed.StrategyBase;
import unnamed.Success;
import unnamed.TaskResult;

public final class AiFotoUploadStrategy extends StrategyBase {
    /**
     * Retries granted so far; it rises through both helpers and is reset only in the network stop
     * group.
     */
    private int retryCount = 0;
    /**
     * Returns 3 and raises the count while it is below 5; at 5 it returns 2 and leaves the count
     * at 5, so further calls keep returning 2 until the count is cleared.
     */
    private int retryAndStop() {
        if (retryCount >= 5) {
            return 2;
        } else {
            retryCount = retryCount + 1;
            return 3;
        }
    }

    /**
     * Uses the same budget as retryAndStop, but the exhausted case returns build fail (1), again
     * without clearing the count.
     */
    private int retryAndBuildFail() {
        if (retryCount >= 5) {
            return 1;
        } else {
            retryCount = retryCount + 1;
            return 3;
        }
    }

    @Override
    public long retryDelayTime() {
        return 5000;
    }

    @Override
    public Object processResult(final TaskResult result, final Continuation<? super Integer> continuation) {
        // Status: 0 = success, 1 = build fail, 2 = stop, 3 = retry
        int status = 0;
        if (result instanceof Success) {
            status = 0;
        } else if (result instanceof ServiceError serviceError) {
            // Here the immediate stop and build-fail groups return their status without touching
            // retryCount, 9014 yields 5, and the listed retry codes share the default path.
            switch (serviceError.code) {
                case 5011:
                case 5025:
                case 5045:
                case 5050:
                case 5605:
                case 9011:
                case 9003: {
                    status = 2;
                    break;
                }
                case 9008:
                case 8888:
                case 9999:
                case 9000: {
                    status = retryAndStop();
                    break;
                }
                case 5041:
                case 5602:
                case 9300:
                case 9004:
                case 9005: {
                    status = 1;
                    break;
                }
                case 9014: {
                    status = 5;
                    break;
                }
                case 5022:
                case 5023:
                case 5052:
                case 5053:
                case 9009:
                case 9013:
                case 5019:
                case 5035:
                case 5302:
                case 6013:
                case 9200:
                case 9001:
                case 9002:
                default: {
                    status = retryAndBuildFail();
                    break;
                }
            }
        } else if (result instanceof NetworkError networkError) {
            // 9201 and 9000 retry then stop, 9014 yields 5 as in the service switch, and unlisted
            // network codes retry then build fail.
            switch (networkError.code) {
                case 3001:
                case 5006:
                case 5302:
                case 5303:
                case 9200:
                case 9001:
                case 9002:
                case 9207:
                case 9210: {
                    status = retryAndBuildFail();
                    break;
                }
                case 9014: {
                    status = 5;
                    break;
                }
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
                case 56212: {
                    // The only place the upload counter is cleared, which restores the full
                    // five-retry budget.
                    retryCount = 0;
                    status = 2;
                    break;
                }
                case 9201:
                case 9000: {
                    status = retryAndStop();
                    break;
                }
                default: {
                    status = retryAndBuildFail();
                    break;
                }
            }
        } else {
            // Unknown result types raise an exception instead of returning a status.
            throw new NoWhenBranchMatchedException();
        }
        return status;
    }

}
