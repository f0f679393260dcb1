package unnamed

/** Text replacement of the path helpers. */
object StringReplacer {

    /** [text] with every occurrence of [oldValue] replaced by [newValue]. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
