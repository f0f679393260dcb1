package unnamed;

/** The map whose entries PairIterator gives (the entries' owner). */
public interface PairMap {
}
