/*
 * Holds a glow colour and a draw padding, both fixed at construction, with value-style equality.
 * equals accepts only this exact class and compares the colour through ColorOps.same and the
 * padding with ==. hashCode uses the same two fields, so equal instances hash alike.
 */
package unnamed

class OverscrollConfiguration {
    val glowColor: Long = ColorFactory.fromArgb(4284900966L)
    val drawPadding: EdgePadding = EdgePadding(0f, 0f, 0f, 0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != OverscrollConfiguration::class.java) return false
        val obj = other as OverscrollConfiguration
        if (!ColorOps.same(glowColor, obj.glowColor)) return false
        if (drawPadding != obj.drawPadding) return false
        return true
    }

    override fun hashCode(): Int {
        var r = ColorOps.hashBase
        // Hash is the padding's hash plus 31 times the colour's hash.
        return drawPadding.hashCode() + glowColor.hashCode() * 31
    }

    override fun toString(): String {
        // The text starts with the class name and glowColor, with the colour and drawPadding
        // appended after it.
        val sb = StringBuilder("OverscrollConfiguration(glowColor=")
        RoomBuilderFactory.appendColor(glowColor, sb, ", drawPadding=")
        sb.append(drawPadding)
        sb.append(')')
        return sb.toString()
    }
}
