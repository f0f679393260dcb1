/*
 * Runs a login by building a result flow and collecting it, with one of two paths picked by which
 * secondary constructor was used. With kind 0 it makes a fresh TaskStateFlow, stores it on the
 * DownloadController and wraps a LoginFlowBlock through ConfigHolder. It collects that flow with a
 * LoginResultCollector. With kind 1 it wraps a LoginFlowLambda instead and collects with a
 * LoginResultHandler, which also receives the controller.
 */
package unnamed

import android.content.Context

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity

class LoginCoroutine private constructor(
    val kind: Int,
    val holder: DownloadController,
    val context: Context,
    val entity: NasLoginInfoEntity,
    val connector: LoginStrategy,
    val listener: Continuation2
) {
    /**
     * The two secondary constructors take the same arguments and differ only in parameter order.
     * That order alone sets kind, which is 0 here and 1 below.
     */
    constructor(holder: DownloadController, context: Context, entity: NasLoginInfoEntity, connector: LoginStrategy, listener: Continuation2) : this(0, holder, context, entity, connector, listener)
    constructor(context: Context, entity: NasLoginInfoEntity, connector: LoginStrategy, listener: Continuation2, holder: DownloadController) : this(1, holder, context, entity, connector, listener)

    suspend fun start() {
        if (kind == 0) {
            val taskFlow: TaskStateFlow = TaskStateFlow()
            holder.taskFlow = taskFlow
            val flowBlock: LoginFlowBlock = LoginFlowBlock(taskFlow, context, connector, entity, null)
            val flow: ResultFlow? = ConfigHolder(flowBlock)
            // On the kind 0 path, a null result from ConfigHolder skips collection, and the
            // listener is never handed a collector.
            if (flow != null) {
                val collector: LoginResultCollector = LoginResultCollector(listener, connector, null)
                FlowCollectors.collect(flow, collector)
            }
        } else {
            val loginFlow: LoginFlowLambda = LoginFlowLambda(context, entity, connector, null, 4)
            val flow: ResultFlow = ConfigHolder(loginFlow)
            val handler: LoginResultHandler = LoginResultHandler(listener, holder, connector, null)
            FlowCollectors.collect(flow, handler)
        }
    }
}
