package androidx.compose.foundation.lazy.layout;

/**
 * Compose's LazyLayoutIntervalContent under the short name the app's LazyListIntervalContent
 * (unnamed.LazyItemsList) extends: the base of a lazy layout's content, which LazyItemsList keeps
 * in its own interval list (its intervals field). No member of the base is called.
 */
public abstract class b {
}
