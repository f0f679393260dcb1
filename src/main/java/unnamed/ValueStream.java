package unnamed;

// A stream of values that collectors can follow (the app's name for a flow that can be derived from)
public interface ValueStream {
}
