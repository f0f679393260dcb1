package androidx.compose.foundation.lazy.layout;

/**
 * R8's short name of Compose's LazyLayoutIntervalContent as the copied LazyListIntervalContent
 * (unnamed.LazyItemsList) extends it: the base of a lazy layout's content, which the copy keeps
 * in its own interval list (its intervals field). No member of the base is called.
 */
public abstract class b {
}
