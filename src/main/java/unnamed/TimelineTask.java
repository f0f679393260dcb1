/*
 * Immutable pair of a kind number and its timeline fragment, with no behaviour of its own.
 */
package unnamed;

/** A timeline fragment's task object (several roles, picked by kind); it holds its fragment. */
public final class TimelineTask {
    public final int kind;
    public final TimelineFragmentBase fragment;

    public TimelineTask(int kind, TimelineFragmentBase fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
