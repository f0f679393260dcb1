/*
 * Subclasses fix nodeId and their argument counts once, and implement apply to act on the five
 * collaborators passed in on each call.
 */
package unnamed;

/**
 * One recorded change of the app's Compose change list (ClearOp, SpreadArrayOp): how many int and
 * object arguments it takes, and how it is applied to the node sink and the slot cursor.
 */
public abstract class Operation {
    public final int nodeId;
    public final int inCount;
    public final int outCount;

    public Operation(int nodeId, int inCount, int outCount) {
        this.nodeId = nodeId;
        this.inCount = inCount;
        this.outCount = outCount;
    }

    public abstract void apply(Frame frame, ResultSink resultSink, Cursor2 cursor2, ComponentGraph componentGraph, ItemLoader itemLoader);
}
