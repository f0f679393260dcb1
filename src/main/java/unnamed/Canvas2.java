/*
 * Drawing scope whose default render only forwards to begin, so implementers supply just begin and
 * getDrawScope.
 */
package unnamed;

// The scope a node draws in around its content: begin draws the content, getDrawScope is where to draw over it
public interface Canvas2 {
    void begin();

    DrawScope getDrawScope();

    /** Draws the content (begin), under the name the empty-border draw result calls (DbQueryTask kind 12). */
    default void render() {
        begin();
    }
}
