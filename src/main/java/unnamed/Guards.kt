/*
 * notNull throws NullPointerException for null and does nothing otherwise.
 */
package unnamed

/** The null check the app calls (TaskHolder): a null argument throws NullPointerException. */
object Guards {
    @JvmStatic
    fun notNull(value: Any?) {
        java.util.Objects.requireNonNull(value)
    }
}
