/*
 * Template for one retryable transfer step. A subclass names its Retrofit service type, supplies
 * the login strategy, sends the request through getResponse and scores the outcome in
 * processResult. processStart, processStop and processFinish are hooks around an attempt.
 * retryDelayTime is the one piece of shared mutable state.
 */
package unnamed

import android.content.Context

import com.velveza.connection.kt.VelvezaConnectionException
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity
import com.velveza.library.asustorfileaccess.login.LoginInformation

import java.io.FileNotFoundException

/**
 * A transfer step that may be retried: the service it calls ([T]), the login it needs, the request,
 * and the handling of its result. Its suspend members are overridden as suspend functions by the
 * Kotlin strategies, and in their compiled form (with a Continuation) by the Java ones.
 */
abstract class RetryableTask<T> {
    /**
     * Retry delay, 3000 by default; a var, so each task can change it.
     */
    var retryDelayTime: Long = 3000

    /** The Retrofit service interface the request is made with (a [T], which getResponse takes). */
    abstract fun defineService(): Class<out T>

    abstract fun getLoginStrategy(context: Context): LoginStrategy

    /**
     * The only hook with an empty default; every other member must be written by each subclass.
     */
    open fun processStart() {
    }

    @Throws(VelvezaConnectionException::class, FileNotFoundException::class)
    abstract suspend fun getResponse(
        context: Context,
        loginInformation: LoginInformation,
        requestData: T,
        taskEntity: TaskEntity
    ): Any?

    abstract fun processStop()

    /**
     * Answers an int code for the attempt's outcome; the values are defined by the code that reads
     * it.
     */
    abstract suspend fun processResult(taskResult: TaskResult): Int

    abstract fun processFinish()
}
