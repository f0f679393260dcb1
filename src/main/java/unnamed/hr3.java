package unnamed;

/** R8's name for the map whose entries PairIterator gives (the entries' owner). */
public interface hr3 {
}
