package unnamed;

/** A provider of a value (Dagger's/javax.inject's Provider: get). */
public interface xi1 {
    Object get();
}
