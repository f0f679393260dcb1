/*
 * One callback per draw pass; the content appears only if onDraw draws it.
 */
package unnamed;

/**
 * A node that draws around its layout's content (DrawModifierNode): onDraw gets the content draw
 * scope and draws the content itself.
 */
public interface DrawModifier {
    void onDraw(Canvas2 contentDrawScope);
}
