/*
 * Converts between single-axis scroll deltas and packed two-float offsets, mirrors them when
 * reversed, and forwards a delta to the current scroll scope. scrollScope and scale are plain
 * mutable fields set by the running scroll. canScroll and origin read scrollScope at each call, so
 * they follow it without keeping a copy.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope

/**
 * The scrolling logic of a scrollable node (Compose's ScrollingLogic): it turns a scroll delta along
 * its [orientation] into a packed offset and back, flips it when [reverseDirection] is set, and
 * dispatches a delta to the scroll scope of the running scroll ([scrollScope], with the scroll
 * source of that scroll as [scale]); dispatchScroll answers the part of the offset that was used.
 * Offsets are packed as Compose packs them: x's float bits in the high 32 bits, y's in the low.
 */
class PermissionFlow(
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
) {
    /** The scope of the scroll in progress. */
    @JvmField
    var scrollScope: ScrollScope? = null

    /** The source of the scroll in progress (1: user input, 2: side effect, as NestedScrollSource). */
    @JvmField
    var scale: Int = 1

    /** The running scroll's scope, as the overscroll step (CallbackRouter kind 22) reads it. */
    val origin: ScrollScope?
        get() = scrollScope

    /**
     * Both halves are negated, so a reversed (3, -5) becomes (-3, 5).
     */
    fun reverseIfNeeded(offset: Long): Long =
        if (reverseDirection) pack(-x(offset), -y(offset)) else offset

    /** A delta along the axis, negated when the direction is reversed. */
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    /** Whether a scroll is in progress (a fling step of ScrollFlingBehavior is cancelled when not). */
    @JvmField
    val canScroll: java.util.function.Supplier<Boolean> = java.util.function.Supplier { scrollScope != null }

    fun toOffset(delta: Float): Long =
        if (orientation == Orientation.Horizontal) pack(delta, 0f) else pack(0f, delta)

    fun toFloat(offset: Long): Float =
        if (orientation == Orientation.Horizontal) x(offset) else y(offset)

    /** Scrolls scope by the offset along the orientation; returns the offset that was consumed. */
    fun dispatchScroll(scope: ScrollScope?, available: Long, source: Int): Long {
        val delta = toFloat(reverseIfNeeded(available))
        // Without a scope nothing is scrolled, and 0L is returned, which unpacks to zero on both
        // axes.
        val consumed = with(scope ?: return 0L) { scrollBy(delta) }
        // The consumed amount goes back through the same reversal. In a vertical reversed scroll,
        // an available y of 30 becomes a delta of -30, and a consumed -20 is answered as a y of 20
        // in the caller's direction.
        return reverseIfNeeded(toOffset(consumed))
    }

    /** The same dispatch under the name the overscroll step uses. */
    fun convert(scope: ScrollScope?, available: Long, source: Int): Long = dispatchScroll(scope, available, source)

    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    private fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    private fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
