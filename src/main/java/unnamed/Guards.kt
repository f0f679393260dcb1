package unnamed

/** R8's inlined null checks: a null argument throws NullPointerException. */
object Guards {
    @JvmStatic
    fun notNull(value: Any?) {
        java.util.Objects.requireNonNull(value)
    }
}
