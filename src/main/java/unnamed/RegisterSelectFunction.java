/*
 * A function reference that registers a select clause for receiving from a channel. It reads the
 * channel's current receive segment and then loops. A channel closed for receive gives the clause
 * the CLOSED symbol. Otherwise the loop claims the next receive index, finds the segment holding
 * that cell and updates the cell. A suspended update attaches the clause as a waiter, a value is
 * stored as the result, and RETRY repeats the loop with a fresh index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class RegisterSelectFunction extends FunctionRef implements TriFunction {
    public static final RegisterSelectFunction REGISTER_SELECT_FOR_RECEIVE;

    static {
        // The single shared instance, described by name and JVM signature.
        REGISTER_SELECT_FOR_RECEIVE = new RegisterSelectFunction(3, ChannelCore.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }
    public RegisterSelectFunction(int n, Class cls, String str, String str2, int i) {
        super(n, cls, str, str2, i);
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChannelCore r = (ChannelCore) obj;
        SelectClause lm = (SelectClause) obj2;
        AtomicLongFieldUpdater sendersUpdater = ChannelCore.sendersUpdater;
        r.getClass();
        ChannelSegment yg = (ChannelSegment) ChannelCore.receiveSegmentUpdater.get(r);
        while (true) {
            boolean z = r.isClosedForReceive();
            ChannelSymbol l = ChannelSymbols.CLOSED;
            if (z) {
                ((SelectBuilder) lm).result = l;
            } else {
                long andIncrement = ChannelCore.receiversUpdater.getAndIncrement(r);
                long l2 = ChannelSymbols.SEGMENT_SIZE;
                // The claimed index splits into a segment id and a cell offset; if SEGMENT_SIZE
                // were 32, index 70 would be cell 6 of segment 2.
                long j = andIncrement / l2;
                int j2 = (int) (andIncrement % l2);
                ChannelSegment yg2 = yg;
                if (yg.id != j) {
                    yg2 = r.findSegment(j, yg);
                    // A null segment means none was found for that id, so the loop starts over and
                    // claims a fresh index.
                    if (yg2 == null) {
                        continue;
                    }
                }
                Object o = r.updateCell(yg2, j2, andIncrement, lm);
                if (o == ChannelSymbols.SUSPENDED) {
                    SegmentWaiter waiter = lm instanceof SegmentWaiter ? (SegmentWaiter) lm : null;
                    if (waiter != null) {
                        waiter.attach(yg2, j2);
                    }
                } else if (o != ChannelSymbols.RETRY) {
                    if (o == ChannelSymbols.UNEXPECTED) {
                        throw new IllegalStateException("unexpected");
                    }
                    yg2.cleanPrev();
                    ((SelectBuilder) lm).result = o;
                } else {
                    // Earlier segments are cleaned before retrying only when the claimed index is
                    // below the senders count.
                    if (andIncrement < r.getSendersCount()) {
                        yg2.cleanPrev();
                    }
                    yg = yg2;
                    continue;
                }
            }
            return UnitValue.INSTANCE;
        }
    }
}
