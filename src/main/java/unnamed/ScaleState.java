/*
 * The defaults 1, 1.75 and 3 satisfy ScaleValidator's ascending rule, and values assigned later
 * are not checked here.
 */
package unnamed;

/**
 * The zoom levels of a PhotoView (its attacher's minimum, medium and maximum scale). Callers set
 * the fields directly (after ScaleValidator.validate); the view applies them to its gestures when
 * it gets its next image.
 */
public class ScaleState {
    public float minScale = 1.0F;
    public float midScale = 1.75F;
    public float maxScale = 3.0F;
}
