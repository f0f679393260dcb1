/*
 * Lets callers read, toggle, update and clear a text field's selection through one interface; the
 * static helpers take the instance explicitly and forward their flag to update or updateSelection,
 * so default-argument callers reach the same instance methods.
 */
package unnamed;

/**
 * A text field's selection as ConsumedAction's kinds 0-3 drive it: whether a selection is active, and
 * updating or clearing it. The *WithDefaults forms are Kotlin's $default calls: the mask marks the
 * parameters left at their defaults, the given flag is passed on.
 */
public interface SelectionState {
    boolean isSelectionActive();

    void setSelectionActive(boolean active);

    void update(boolean flag);

    void updateSelection(boolean flag);

    void clearSelection();

    static void updateWithDefaults(SelectionState state, boolean flag, int mask) {
        state.update(flag);
    }

    static void updateSelectionWithDefaults(SelectionState state, boolean flag, int mask) {
        state.updateSelection(flag);
    }
}
