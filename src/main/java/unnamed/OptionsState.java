/*
 * Copies five nullable fields from an OptionsSource into final fields. A value of the wrong type
 * throws ClassCastException during construction.
 */
package unnamed;

public final class OptionsState {
    public final Long itemId;
    public final LayoutItem layoutItem;
    public final Boolean isVisible;
    public final Boolean isSelected;
    public final Boolean isExpanded;

    public OptionsState(OptionsSource source) {
        this.itemId = (Long) source.itemId;
        this.layoutItem = (LayoutItem) source.layoutItem;
        this.isVisible = (Boolean) source.visible;
        this.isSelected = (Boolean) source.selected;
        this.isExpanded = (Boolean) source.expanded;
    }
}
