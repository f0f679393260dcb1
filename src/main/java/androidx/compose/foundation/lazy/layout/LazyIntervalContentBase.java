package androidx.compose.foundation.lazy.layout;

/**
 * The base the app's lazy list content (unnamed.LazyItemsList) extends where Compose has
 * LazyLayoutIntervalContent: LazyItemsList keeps its intervals in its own interval list (its
 * intervals field), so no member of the base is called.
 */
public abstract class LazyIntervalContentBase {
}
