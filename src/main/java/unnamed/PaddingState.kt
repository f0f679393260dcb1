package unnamed

/** A view's padding (start as left, end as right in RTL) that window insets are added to. */
class PaddingState(
    @JvmField var left: Int,
    @JvmField var top: Int,
    @JvmField var right: Int,
    @JvmField var bottom: Int,
)
