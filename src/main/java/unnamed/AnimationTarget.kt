/*
 * The animator is typed Any, so users cast it to the type they expect.
 */
package unnamed

/** Something that is moved by an animator; ScaleAnimationCoroutine drives it when that animator scales. */
interface AnimationTarget {
    val animator: Any
}
