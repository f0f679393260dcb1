/*
 * Supplies the pieces of a visibility test for list children. A callback reports the parent's
 * visible range and each child's edges along the scrolling axis, and ScrollBounds compares them. A
 * caller copies the four edges and the wanted flags into ScrollBounds, then calls matches().
 */
package unnamed

import android.view.View

/**
 * The layout-manager side of TaskHolder's view-bounds check (kind 25, RecyclerView's
 * ViewBoundsCheck): the parent's visible start/end and each child's start/end along the scrolling
 * axis. TaskHolder imports it under the name TransportPayload.
 */
interface ViewBoundsCallback {
    fun getChildAt(index: Int): View?

    fun getParentStart(): Int

    fun getParentEnd(): Int

    fun getChildStart(view: View?): Int

    fun getChildEnd(view: View?): Int
}

/**
 * The bound flags of that check: [flags] holds four 3-bit groups, one per comparison (child start
 * vs parent start at bit 0, child start vs parent end at bit 4, child end vs parent start at bit 8,
 * child end vs parent end at bit 12); in each group bit 1 allows "greater", bit 2 "equal" and bit 4
 * "less". A group with no bit set is not checked. Example: 24579 (0x6003) asks for child start >=
 * parent start and child end <= parent end, i.e. a fully visible child.
 */
class ScrollBounds {
    @JvmField
    var flags: Int = 0

    @JvmField
    var parentStart: Int = 0

    @JvmField
    var parentEnd: Int = 0

    @JvmField
    var childStart: Int = 0

    @JvmField
    var childEnd: Int = 0

    /**
     * Returns a single bit, so a group passes exactly when its flags contain that bit.
     */
    private fun compare(x: Int, y: Int): Int = when {
        x > y -> GT
        x == y -> EQ
        else -> LT
    }

    /**
     * Flags of 0 skip all four groups and return true. Example with 0x6003: child 10..120 in
     * parent 0..100 passes the start test (10 > 0 gives GT), and the two middle groups are empty.
     * But 120 > 100 gives GT, which the end group lacks, so the result is false.
     */
    fun matches(): Boolean {
        if ((flags and (MASK shl CVS_PVS_POS)) != 0 &&
            (flags and (compare(childStart, parentStart) shl CVS_PVS_POS)) == 0
        ) {
            return false
        }
        if ((flags and (MASK shl CVS_PVE_POS)) != 0 &&
            (flags and (compare(childStart, parentEnd) shl CVS_PVE_POS)) == 0
        ) {
            return false
        }
        if ((flags and (MASK shl CVE_PVS_POS)) != 0 &&
            (flags and (compare(childEnd, parentStart) shl CVE_PVS_POS)) == 0
        ) {
            return false
        }
        if ((flags and (MASK shl CVE_PVE_POS)) != 0 &&
            (flags and (compare(childEnd, parentEnd) shl CVE_PVE_POS)) == 0
        ) {
            return false
        }
        return true
    }

    private companion object {
        const val GT = 1
        const val EQ = 2
        const val LT = 4
        const val MASK = GT or EQ or LT
        const val CVS_PVS_POS = 0
        const val CVS_PVE_POS = 4
        const val CVE_PVS_POS = 8
        const val CVE_PVE_POS = 12
    }
}
