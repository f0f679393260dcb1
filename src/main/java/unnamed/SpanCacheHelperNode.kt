package unnamed

/**
 * One interval of Compose's lazy-layout interval list (startIndex, size, value), as the
 * interval-list copy (StatePresenter kind 10) stores and caches them.
 */
typealias SpanCacheHelperNode = androidx.compose.foundation.lazy.layout.IntervalList.Interval<Any?>
