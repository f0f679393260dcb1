/*
 * Builds a Compose layout node for an Android View. Each compute call makes a new
 * ViewFactoryHolder from the stored context, factory, parent composition, state registry and id,
 * and returns only its layoutNode. The file-level Suppress lets this code reach Compose internal
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.Owner

class ViewLayoutNodeFactory(
    private val context: Context,
    private val factory: (Context) -> View,
    private val parentContext: CompositionContext?,
    private val saveStateRegistry: SaveableStateRegistry,
    private val layoutId: Int,
    private val containerView: View
) : LambdaBase(0), Computation {

    override fun compute(): Any {
        // The cast throws unless containerView also implements Owner.
        return ViewFactoryHolder<View>(
            context,
            factory,
            parentContext,
            saveStateRegistry,
            layoutId,
            containerView as Owner
        ).layoutNode
    }
}
