/*
 * A plain mutable holder: nothing here sets scrollLogic, so it stays null until something assigns
 * it.
 */
package unnamed;

/**
 * The state of a running bring-into-view scroll animation, as DispatchLambda kind 0 reads it: the
 * scrolling logic the animation dispatches its steps through.
 */
public class ScrollAnimationState {
    public PermissionFlow scrollLogic;
}
