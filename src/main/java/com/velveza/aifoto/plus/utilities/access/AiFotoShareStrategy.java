/*
 * Maps the result of each share attempt to a status code, with no build-fail outcome: an error
 * either stops at once or enters a bounded retry counted in retryCount. The retry delay comes from
 * the retryDelayTime override rather than being set on each retry. Success and every immediate
 * stop clear the counter.
 */
package com.velveza.aifoto.plus.utilities.access;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import unnamed.NetworkError;
import unnamed.ServiceError;
import unnamed.StrategyBase;
import unnamed.Success;
import unnamed.TaskResult;

public final class AiFotoShareStrategy extends StrategyBase {
    /**
     * Consecutive retries granted so far for the current share task.
     */
    private int retryCount = 0;
    /**
     * Grants up to five consecutive retries (status 3, count 1 to 5); the sixth failure clears the
     * count and returns stop.
     */
    private int retryAndStop() {
        if (retryCount >= 5) {
            retryCount = 0;
            return 2;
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
        // Status: 0 = success, 2 = stop, 3 = retry
        int status = 0;
        if (result instanceof Success) {
            retryCount = 0;
            status = 0;
        } else if (result instanceof ServiceError serviceError) {
            // Only the first group stops at once; the listed codes after it fall through to the
            // default with any unlisted code, so all of them use the retry budget.
            switch (serviceError.code) {
                case 5011:
                case 5025:
                case 5041:
                case 5045:
                case 5050:
                case 5602:
                case 5605:
                case 9011:
                case 9300:
                case 9003:
                case 9004:
                case 9005:
                    retryCount = 0;
                    status = 2;
                    break;

                case 5022:
                case 5023:
                case 5052:
                case 5053:
                case 9008:
                case 9009:
                case 9013:
                case 9014:
                case 5019:
                case 5035:
                case 5302:
                case 6013:
                case 8888:
                case 9200:
                case 9999:
                case 9000:
                case 9001:
                case 9002:
                default:
                    status = retryAndStop();
                    break;
            }
        } else if (result instanceof NetworkError networkError) {
            // Same shape as the service switch: fifteen listed network codes stop at once, and
            // every other code retries until the budget is spent.
            switch (networkError.code) {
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

                case 3001:
                case 5006:
                case 5302:
                case 5303:
                case 9200:
                case 9201:
                case 9000:
                case 9001:
                case 9002:
                case 9207:
                case 9210:
                default:
                    status = retryAndStop();
                    break;
            }
        } else {
            // Unknown result types raise an exception instead of returning a status.
            throw new NoWhenBranchMatchedException();
        }
        return status;
    }

}
