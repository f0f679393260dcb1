/*
 * A function reference object for SemaphoreConstants.createSegment. Given a segment id and the
 * previous segment, it returns a new SemaphoreSegment built from them, with 0 as the last
 * constructor argument.
 */
package unnamed;

public final class CreateSegmentFunction2 extends FunctionReference implements SuspendFunction {
    public static final CreateSegmentFunction2 INSTANCE = new CreateSegmentFunction2(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id may arrive boxed as any Number and is widened to long. A non-Number throws
        // ClassCastException.
        long id = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int i = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(id, previous, 0);
    }
}
