/*
 * Plain holder of a kind number and a timeline fragment. Nothing here acts on either.
 */
package unnamed;

/** A timeline fragment's action object (several roles, picked by kind); it holds its fragment. */
public final class TimelineAction {
    public final int kind;
    public final TimelineFragmentBase fragment;

    public TimelineAction(int kind, TimelineFragmentBase fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
