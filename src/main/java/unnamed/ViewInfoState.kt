/*
 * Keeps a per-view count of users that only this class can change, one step at a time. viewCache
 * is the shared map that holds these states.
 */
package unnamed

import android.view.View
import java.util.WeakHashMap

/**
 * The window insets state kept for one View (as Compose keeps its insets holder): one per View in
 * viewCache (weak keys, so an entry goes with its View), counted by the compositions that use it
 * (ViewEffect adds one while a composition uses it).
 */
class ViewInfoState(val view: View) {
    var accessors: Int = 0
        private set

    fun incrementAccessors() {
        accessors++
    }

    fun decrementAccessors() {
        // Each call must pair with an earlier incrementAccessors; an unmatched call leaves the
        // count one lower.
        accessors--
    }

    companion object {
        @JvmField
        val viewCache: WeakHashMap<View, ViewInfoState> = WeakHashMap()
    }
}
