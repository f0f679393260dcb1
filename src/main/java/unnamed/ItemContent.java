package unnamed;

/** The content of a lazy list's items (Compose's LazyLayoutIntervalContent role): what IndexedEntry pairs with an index. */
public interface ItemContent {
}
