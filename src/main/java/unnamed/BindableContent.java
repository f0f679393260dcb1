/*
 * A single-method interface; refresh takes no input and returns nothing.
 */
package unnamed;

/**
 * Content held by an ItemHolder; refresh redraws it from its current data.
 */
public interface BindableContent {
    void refresh();
}
