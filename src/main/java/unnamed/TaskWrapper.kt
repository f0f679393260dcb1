/*
 * Adapts a nullable no-argument function into the two-argument dialog click callback; invoke
 * ignores the dialog and the button index, and kind has no effect on it.
 */
package unnamed

import android.content.DialogInterface

/**
 * Dialog button action that runs a stored task when the button is clicked; kind 0 is the form the
 * callers build (BaseActivity's permission rationale, whose "continue" asks again).
 */
class TaskWrapper(
    @JvmField val kind: Int,
    @JvmField val task: Function0<Any?>?,
) : Function2<DialogInterface, Int, kotlin.Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        // No task stored: the click only closes the dialog, which the dialog does by itself.
        task?.invoke()
    }
}
