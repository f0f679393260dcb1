package unnamed;

/** The screen that owns a timeline (TimelineFragmentBase.owner); nothing is asked of it yet. */
public interface TimelineOwner {
}
