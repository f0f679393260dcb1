/*
 * Adapts a service call for a Kotlin suspend function. The last argument is the function's
 * continuation, and the call is awaited through CallAwaiter, using the Unit variant when
 * isUnitResponse is set.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallAdapter(
    requestFactory: RequestFactory,
    callFactory: CallFactory,
    responseConverter: ResponseConverter,
    val adapter: CallAdapter,
    val isUnitResponse: Boolean
) : ServiceMethod(requestFactory, callFactory, responseConverter) {

    @Suppress("UNCHECKED_CAST")
    override fun adapt(
        call: HttpCall,
        args: Array<Any?>
    ): Any? {
        val adapted = adapter.adapt(call) as Call?
        val continuation = args[args.size - 1] as Continuation<Any?>
        // Fatal JVM errors are rethrown. Any other throwable is handed to the continuation, and
        // COROUTINE_SUSPENDED tells the caller that the result arrives by resumption.
        return try {
            if (isUnitResponse) {
                CallAwaiter.awaitUnit(adapted as Call, continuation)
            } else {
                CallAwaiter.await(adapted, continuation)
            }
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            CallAwaiter.dispatchFailure(e, continuation)
            COROUTINE_SUSPENDED
        }
    }
}
