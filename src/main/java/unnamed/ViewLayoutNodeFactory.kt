package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class ViewLayoutNodeFactory(
    private val context: Context,
    private val factory: ViewFactoryFunction<View>,
    private val parentContext: CompositionContext?,
    private val saveStateRegistry: StateRegistry,
    private val layoutId: Int,
    private val containerView: View
) : LambdaBase(0), Computation<Any> {

    /**
     * Each call builds a new holder and keeps only its layout node; containerView must be an Owner
     * or the cast throws.
     */
    override fun invoke(): Any {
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
