package unnamed;

/** The data a {@link Connector} connects with. */
public interface ConnectionData {
}
