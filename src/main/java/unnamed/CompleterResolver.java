package unnamed;

/** Attaches a completer to a new future and returns it (CallbackToFutureAdapter.Resolver's role). */
public interface CompleterResolver {
    Object bindCallback(FutureCompleter completer);
}
