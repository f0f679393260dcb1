package unnamed;

/** The property whose change an ElementListener is told about; carries nothing the callers read. */
public interface ElementState {
}
