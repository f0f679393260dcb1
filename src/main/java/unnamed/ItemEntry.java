package unnamed;

/** An entry an ItemEntryList gives by position (ObjectWrapper2 holds a single one). */
public interface ItemEntry {
}
