package unnamed

/** Insets in pixels: left, top, right, bottom. */
data class InsetBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** Window insets of one type (the WindowInsetsCompat type mask), named for debugging. */
data class SectionHeader(val type: Int, val name: String)

/** Window insets held as fixed values (InsetBounds), named for debugging. */
data class InfoDivider(var value: InsetBounds, val name: String)
