/*
 * Abstract text annotation type whose getReason supplies a LinkInteractionListener.
 */
package unnamed;

public abstract class Failure implements androidx.compose.ui.text.AnnotatedString.Annotation
{
    public abstract androidx.compose.ui.text.LinkInteractionListener getReason();
}
