/*
 * Picks one of four controller actions by mode when invoked: modes 0 and 2 dispatch the stored
 * offset with the flag false or true, and mode 1 performs a DeltaAction from user input.
 */
package unnamed

class DelayedActionCoroutine(
    private val mode: Int,
    private val it: CollectionJoins,
    private val offset: Long
) {

    suspend operator fun invoke(
        scope: Any
    ): Any? {
        return when (mode) {
            0 -> {
                it.controller.dispatch(
                    offset,
                    false
                )
                // Each branch returns Unit so the when always yields a value for the Any? result.
                Unit
            }
            1 -> {
                it.controller.perform(
                    UserInputSource.UserInput,
                    DeltaAction(offset, null)
                )
                Unit
            }
            2 -> {
                it.controller.dispatch(
                    offset,
                    true
                )
                Unit
            }
            // This mode takes its value from the argument, not from the constructor.
            else -> applyDelay(
                it.controller,
                (scope as PackedLong).value
            )
        }
    }
}
