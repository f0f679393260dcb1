package unnamed;

// reached by no code in the tree (FragmentPageUpdater's log-event half: nothing constructs it)
/** The outcome of one logged inference. */
public final class EventStatus {
}
