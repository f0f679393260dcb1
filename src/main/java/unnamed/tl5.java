package unnamed;

/** A source with a timestamp (ObjectWrapper2's timestamped image): c = its timestamp. */
public interface tl5 {
    long c();
}
