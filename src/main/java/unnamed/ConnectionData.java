package unnamed;

/** The data a {@link Connector} connects with. Reached by no code in the tree. */
public interface ConnectionData {
}
