package unnamed;

/** A list of entries by position (get). */
public interface qa4 {
    ItemEntry get(int index);
}
