package unnamed;

/** An entry a qa4 list gives by position (ObjectWrapper2 holds a single one). */
public interface ItemEntry {
}
