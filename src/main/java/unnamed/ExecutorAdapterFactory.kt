/*
 * Plugs into Retrofit's adapter chain. get claims only return types whose raw type is Call, reads
 * T from the type argument, and returns an adapter that wraps each call. The wrapper forwards
 * every Call method to the delegate except enqueue, whose callbacks are reposted to the executor.
 * With a null executor, calls come back unwrapped and callbacks run wherever the HTTP client
 * delivers them.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Retrofit's default call adapter factory (SpanCache.callAdapterFactories): a service method that
 * returns Call<T> gets a call whose callbacks run on callbackExecutor (as Retrofit does for
 * Android's main thread).
 */
class ExecutorAdapterFactory(private val callbackExecutor: Executor?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next factory in its list, so return types other
        // than Call reach other adapters.
        if (getRawType(returnType) != Call::class.java) return null
        // A raw Call has no response type to convert into, so require rejects it with
        // IllegalArgumentException.
        require(returnType is ParameterizedType) { "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>" }
        // For Call<? extends Foo> the upper bound gives Foo, so Retrofit picks the body converter
        // for Foo.
        val responseType = getParameterUpperBound(0, returnType)
        val executor = callbackExecutor
        return object : CallAdapter<Any?, Call<Any?>> {
            override fun responseType(): Type = responseType

            override fun adapt(call: Call<Any?>): Call<Any?> =
                if (executor == null) call else ExecutorCallbackCall(executor, call)
        }
    }

    /** A call whose callback is handed over to the executor. */
    private class ExecutorCallbackCall<T>(private val executor: Executor, private val delegate: Call<T>) : Call<T> {
        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    executor.execute {
                        // A call cancelled meanwhile reports the cancellation as a failure.
                        if (delegate.isCanceled) {
                            callback.onFailure(this@ExecutorCallbackCall, java.io.IOException("Canceled"))
                        } else {
                            callback.onResponse(this@ExecutorCallbackCall, response)
                        }
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    executor.execute { callback.onFailure(this@ExecutorCallbackCall, t) }
                }
            })
        }

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun execute(): Response<T> = delegate.execute()

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        /**
         * The copy wraps the delegate's clone, so it keeps delivering callbacks on the same
         * executor.
         */
        override fun clone(): Call<T> = ExecutorCallbackCall(executor, delegate.clone())

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
