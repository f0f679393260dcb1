/*
 * Runs TaskStateFlow.saveLoginInfo as a resumable coroutine body. create copies the captured
 * repository, context and login info onto a new completion, invoke creates and starts that copy,
 * and invokeSuspend steps through label: 0 for the first run, 1 for the resume after a suspended
 * save. kind is carried into each copy, but invokeSuspend does not read it.
 */
package unnamed

import android.content.Context

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

import kotlin.coroutines.Continuation

class LoginInfoSaveJob(
    val repo: TaskStateFlow,
    val appContext: Context,
    val loginInfo: NasLoginInfoEntity,
    continuation: Continuation<*>?,
    val kind: Int
) : SuspendLambdaBase(2, continuation), SuspendFunction {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> LoginInfoSaveJob(repo, appContext, loginInfo, completion, 0)
            1 -> LoginInfoSaveJob(repo, appContext, loginInfo, completion, 1)
            else -> LoginInfoSaveJob(repo, appContext, loginInfo, completion, 2)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<*>) as LoginInfoSaveJob).invokeSuspend(Unit2.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // label is advanced before the call so that, if the save suspends, its resume
                // enters branch 1 and only checks the result.
                label = 1
                val state = TaskStateFlow.saveLoginInfo(repo, appContext, loginInfo, this)
                if (state === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit2.INSTANCE
    }
}
