/*
 * An operation that takes one array from the frame and emits each of its elements to the result
 * sink in order.
 */
package unnamed;

public final class SpreadArrayOp extends Operation {

    /**
     * Declared with one input and one output.
     */
    public static final SpreadArrayOp INSTANCE = new SpreadArrayOp(0, 1, 1);

    @Override
    public final void apply(Frame frame, ResultSink resultSink, Cursor2 cursor2, ComponentGraph componentGraph, ItemLoader itemLoader) {
        // Slot 0 has to hold an Object[]; an empty array emits nothing.
        Object[] argument = (Object[]) frame.getObject(0);
        for (Object item : argument) {
            resultSink.onResult(item);
        }
    }

    public SpreadArrayOp(int nodeId, int inCount, int outCount) {
        super(nodeId, inCount, outCount);
    }
}
