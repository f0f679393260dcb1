/*
 * A single-method callback for the chosen rule number.
 */
package unnamed

/**
 * Told which notification rule the user picked in the rule sheet (0 show, 1 hide, 2 replace the
 * content of notifications while the app is locked).
 */
fun interface NotificationRuleListener {
    fun invoke(rule: Int)
}
