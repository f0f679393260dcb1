package unnamed;

/**
 * A link in annotated text (Compose's LinkAnnotation): a URL or a clickable tag, with its styles.
 * R8 named it Failure, which in this tree is another class. Reached by no code in the tree.
 */
public abstract class LinkAnnotationBase {
    public abstract LinkStyles getStyle();
}
