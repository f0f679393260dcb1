/*
 * Runs a coroutine body tied to the given CoroutineWorker, stepping label from 0 (first run) to 1
 * (resume). create copies the worker onto a new completion and keeps kind, invoke creates and
 * starts that copy, and invokeSuspend first unwraps the incoming Result, rethrowing a failure.
 * Kind 1 calls worker.c and hands back what it returns.
 */
package unnamed

import androidx.work.CoroutineWorker

import kotlin.coroutines.Continuation

class WorkerCoroutine(
    val worker: CoroutineWorker,
    continuation: Continuation<*>?,
    val kind: Int
) : SuspendLambdaBase(2, continuation), SuspendFunction {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        return when (kind) {
            0 -> WorkerCoroutine(worker, completion, 0)
            else -> WorkerCoroutine(worker, completion, 1)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            // Kind 0 discards what invokeSuspend returns and always answers Unit; kind 1 passes
            // that return value on to the caller.
            0 -> {
                val job = create(scope, continuation as Continuation<*>) as WorkerCoroutine
                job.invokeSuspend(kotlin.Result.success(Unit2.INSTANCE))
                return Unit2.INSTANCE
            }
            else -> return (create(scope, continuation as Continuation<*>) as WorkerCoroutine).invokeSuspend(kotlin.Result.success(Unit2.INSTANCE))
        }
    }

    override fun invokeSuspend(outcome: kotlin.Result<Any?>): Any? {
        // The resumed value, or the failure thrown here (what the checks below would throw).
        val result: Any? = outcome.getOrThrow()
        when (kind) {
            0 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    throw IllegalStateException("Not implemented")
                }
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultUtils.throwOnFailure(result)
                return result
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                // label moves to 1 before worker.c is called, so a resume after suspension lands
                // in the check-and-return branch above instead of calling the worker again.
                label = 1
                return worker.c(this)
            }
        }
    }
}
