/*
 * Casts the target's animator to ScaleAnimator and suspends while it animates toward to.
 */
package unnamed

suspend inline fun AnimationTarget.ScaleAnimationCoroutine(
    to: Float,
    animationSpec: LayoutResolver,
) {
    (animator as ScaleAnimator).animate(to, animationSpec)
}
