package unnamed;

/** The layout item an {@link OptionsState} refers to. */
public interface LayoutItem {
}
