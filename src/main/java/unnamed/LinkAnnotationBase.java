package unnamed;

/**
 * A link in annotated text (Compose's LinkAnnotation): a URL or a clickable tag, with its styles.
 * R8 named it Failure, the name of another class here.
 */
public abstract class LinkAnnotationBase {
    public abstract LinkStyles getStyle();
}
