/*
 * An operation that empties the result sink each time it is applied and reads nothing from the
 * frame or cursor.
 */
package unnamed;

public final class ClearOp extends Operation {

    /**
     * Shared instance declared with node id 0, no inputs and three outputs.
     */
    public static final ClearOp INSTANCE = new ClearOp(0, 0, 3);

    @Override
    public final void apply(Frame frame, ResultSink resultSink, Cursor2 cursor2, ComponentGraph componentGraph, ItemLoader itemLoader) {
        resultSink.clear();
    }

    public ClearOp(int nodeId, int inCount, int outCount) {
        super(nodeId, inCount, outCount);
    }
}
