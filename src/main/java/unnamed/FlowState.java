package unnamed;

/** The current value of a FlowSource (the state a state flow holds). */
public interface FlowState {
}
