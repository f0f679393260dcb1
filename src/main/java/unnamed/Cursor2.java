/*
 * A linked cursor: target points to another Cursor2 and starts as null.
 */
package unnamed;

/** The slot cursor an Operation is applied at; target is the cursor it currently points into. */
public class Cursor2 {
    public Cursor2 target;
}
