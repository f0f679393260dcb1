/*
 * ViewComponent with setters for its expanded flag and an only-when-expanded flag.
 */
package unnamed;

public interface ExpandableView extends ViewComponent {
    void setExpanded(boolean z);

    void setOnlyShowWhenExpanded(boolean z);
}
