package unnamed

// Minified names that only LoginController.kt's photo part (the "edit time" action of a
// selection) uses, pointed at the tree's classes (kotlin-login).

// xp1 (the action's callback) is TaggedDelegate kind 20 (b = the MediaInfo arrived, u = error),
// but TaggedDelegate.java is not in the check list yet, so no alias is written here.

/** The fragment the action runs from (constructor argument; `i()` is its activity). */
typealias us3 = PhotoFragment

/** The merged interface LoginController implements: `i()` runs the action. */
typealias o03 = SelectionAction

/** An action on the selected media, started by `i()`. */
interface SelectionAction {
    fun i()
}
