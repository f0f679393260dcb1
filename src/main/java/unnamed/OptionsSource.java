/*
 * Five untyped public fields, all null until a caller sets them.
 */
package unnamed;

/** The builder an {@link OptionsState} is copied from: item id, layout item and three flags. */
public final class OptionsSource {
    public Object itemId;
    public Object layoutItem;
    public Object visible;
    public Object selected;
    public Object expanded;
}
