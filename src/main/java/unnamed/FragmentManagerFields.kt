/*
 * Reads a private FragmentManager field by reflection on every access. It returns the live list
 * itself, not a copy, or an empty list when the field holds null.
 */
package unnamed

import androidx.fragment.app.FragmentManager

/**
 * FragmentManager's back-stack-changed listeners, as PostLayoutRunnable kind 28 reads them
 * (mBackStackChangeListeners, private; null until the first listener is added).
 */
val FragmentManager.backStackChangeListeners: List<FragmentManager.OnBackStackChangedListener>
    get() {
        val field = FragmentManager::class.java.getDeclaredField("mBackStackChangeListeners").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(this) as List<FragmentManager.OnBackStackChangedListener>?) ?: emptyList()
    }
