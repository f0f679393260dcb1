package unnamed;

/** The layout item an {@link OptionsState} refers to. Reached by no code in the tree. */
public interface LayoutItem {
}
