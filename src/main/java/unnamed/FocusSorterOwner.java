package unnamed;

/** The owner a FocusOrderSorter is made for (a view group that sorts its focusables). */
public interface FocusSorterOwner {
}
