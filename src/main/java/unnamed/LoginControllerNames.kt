/*
 * Declares the fragment and action aliases and the single-method interface of the photo edit-time
 * action, whose i() is the only entry point shown for starting that work.
 */
package unnamed

// Short names that only LoginController.kt's photo part (the "edit time" action of a
// selection) uses, pointed at the classes they stand for.

// xp1 (the action's callback, TaggedDelegate kind 20: b = the MediaInfo arrived, u = error) is
// written in LoginControllerParts.kt with the other names of LoginController's members.

/** The fragment the action runs from (constructor argument; `i()` is its activity). */
typealias us3 = PhotoFragment

/** The action interface LoginController implements: `i()` runs the action. */
typealias o03 = SelectionAction

/** An action on the selected media, started by `i()`. */
interface SelectionAction {
    fun i()
}
