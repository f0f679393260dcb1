/*
 * scopeOf returns lifecycle-runtime's lifecycleScope, whose coroutines run on the main dispatcher
 * by default.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of a lifecycle owner (a fragment or activity): cancelled when it is destroyed. */
object LifecycleHelper {
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
