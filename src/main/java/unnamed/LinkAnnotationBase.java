package unnamed;

/**
 * A link in annotated text (Compose's LinkAnnotation): a URL or a clickable tag, with its styles.
 * R8 named it Failure, which in this tree is another class.
 */
public abstract class LinkAnnotationBase {
    public abstract LinkStyles getStyle();
}
