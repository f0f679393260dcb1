package unnamed;

/** Base class of the placeholder markers (PlaceholderState); adds no state of its own. */
public class BaseStub {
}
