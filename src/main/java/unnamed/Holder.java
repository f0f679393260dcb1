package unnamed;

/**
 * A holder of a shared value of library code in the app (a message's default
 * instance, a serializer, a formatter's registry): a marker the holders share; each is read
 * through its own type.
 */
public interface Holder {
}
