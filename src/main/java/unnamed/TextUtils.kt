/*
 * Provides two helpers: one runs the actions gathered through a holder, letting every action run
 * even when some throw, and rethrows the first failure at the end; the other renders a byte string
 * as a quoted-literal escape, with named escapes for quotes, backslash and control bytes and octal
 * for the rest.
 */
package unnamed

object TextUtils {
    // Runs every collected action; the first failure is rethrown once all have run, later ones are added as suppressed
    suspend fun forEachCollectingErrors(list: List<Any?>, holder: CoroutineScopeHolder) {
        val actions = ArrayList<PendingAction>()
        holder.perform(PendingActionCollector(list, actions, null, 1))
        var failure: Throwable? = null
        for (action in actions) {
            try {
                action.execute()
            } catch (e: Throwable) {
                // Copying the var into a val gives a non-null value to call addSuppressed on.
                val current = failure
                if (current == null) {
                    failure = e
                } else {
                    current.addSuppressed(e)
                }
            }
        }
        failure?.let { throw it }
    }

    // Formats the bytes as an escaped text literal; non-printable bytes become three-digit octal escapes
    fun escapeBytes(h: ByteString): String {
        return buildString(h.size()) {
            for (i in 0..h.size() - 1) {
                val d = h.byteAt(i)
                when {
                    d == '\\'.code.toByte() -> append("\\\\")
                    d == '\''.code.toByte() -> append("\\'")
                    d == '"'.code.toByte() -> append("\\\"")
                    d == '\u0007'.code.toByte() -> append("\\a")
                    d == '\b'.code.toByte() -> append("\\b")
                    d == '\u000C'.code.toByte() -> append("\\f")
                    d == '\n'.code.toByte() -> append("\\n")
                    d == '\r'.code.toByte() -> append("\\r")
                    d == '\t'.code.toByte() -> append("\\t")
                    d == '\u000B'.code.toByte() -> append("\\v")
                    // Bytes are signed, so any byte of 0x80 or above is negative, fails this range
                    // and falls through to octal.
                    d >= ' '.code.toByte() && d <= '~'.code.toByte() -> append(d.toInt().toChar())
                    else -> {
                        append('\\')
                        // The masks undo sign extension: byte 27 gives 0, 3, 3, so "\033", and
                        // byte -1 gives 3, 7, 7, so "\377".
                        append(((d.toInt() ushr 6 and 3) + 48).toChar())
                        append(((d.toInt() ushr 3 and 7) + 48).toChar())
                        append(((d.toInt() and 7) + 48).toChar())
                    }
                }
            }
        }
    }
}
