/*
 * Gives each vector path command an integer kind that is fixed at construction.
 */
package unnamed;

/** Base of the vector path commands (Compose's PathNode): the command's kind (2: a cubic curve). */
public abstract class PathSegment {
    public final int kind;

    public PathSegment(int kind) {
        this.kind = kind;
    }
}
