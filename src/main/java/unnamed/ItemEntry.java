package unnamed;

/** An entry a qa4 list gives by position (ObjectWrapper2 holds a single one); reached by no code in the tree. */
public interface ItemEntry {
}
