package unnamed

import androidx.fragment.app.FragmentManager

/**
 * FragmentManager's member under the short name `n`, as PostLayoutRunnable kind 28 reads
 * it: taken to be the back-stack-changed listeners (mBackStackChangeListeners, private; null until
 * the first listener is added).
 */
val FragmentManager.n: List<FragmentManager.OnBackStackChangedListener>
    get() {
        val field = FragmentManager::class.java.getDeclaredField("mBackStackChangeListeners").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(this) as List<FragmentManager.OnBackStackChangedListener>?) ?: emptyList()
    }
