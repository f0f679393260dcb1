/*
 * Holds one path command letter with its numeric arguments in public, mutable fields. The copy
 * constructor copies the source array's full length and throws NullPointerException when the
 * source's params is null.
 */
package unnamed;

/**
 * One command of a vector path's data (androidx.core's PathParser.PathDataNode, whose constructors
 * are not public): the command letter and its numbers.
 */
public class PathDataNode {
    public char type;
    public float[] params;

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    /** A copy with its own numbers, so the two nodes never share the array. */
    public PathDataNode(PathDataNode node) {
        this.type = node.type;
        this.params = PathDataUtils.copyOfFloats(node.params, node.params.length);
    }
}
