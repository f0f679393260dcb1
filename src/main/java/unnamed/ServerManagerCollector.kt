/*
 * Builds a flow from the activity's view model through ViewModelFlowBlock and collects it with a
 * ServerListLoader that receives the activity and variant.
 */
package unnamed

import com.velveza.libraryasustorlogin.ui.kt.ServerManagerActivity
import kotlinx.coroutines.CoroutineScope

// Collects the view model's server flow into the activity
class ServerManagerCollector(
    val activity: ServerManagerActivity,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val servers = LambdaFlow(ViewModelFlowBlock(4, viewModel, null))
        collectFlow(servers, ServerListLoader(activity, variant))
    }
}
