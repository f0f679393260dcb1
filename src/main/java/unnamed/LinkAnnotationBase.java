/*
 * Subclasses supply the styles through getStyle; the base holds no state.
 */
package unnamed;

/**
 * A link in annotated text (Compose's LinkAnnotation): a URL or a clickable tag, with its styles.
 */
public abstract class LinkAnnotationBase {
    public abstract LinkStyles getStyle();
}
