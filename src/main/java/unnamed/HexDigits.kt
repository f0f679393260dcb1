/*
 * chars[n] is the lowercase hex digit for nibble n; for example, chars[11] is 'b'.
 */
package unnamed

/**
 * The hexadecimal digit characters, lowercase, indexed by nibble value (0 to 15).
 */
object HexDigits {
    @JvmField
    val chars: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
}
