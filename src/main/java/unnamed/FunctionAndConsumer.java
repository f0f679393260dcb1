/*
 * Two unrelated single-method contracts joined in one type, so one implementer can serve as either
 * callback.
 */
package unnamed;

/**
 * One interface for two one-method library interfaces that SchedulerHelper implements: apply
 * (the data-transport SQLiteEventStore.Function, applied to a cursor) and b (a Consumer's accept,
 * CameraX's surface consumer).
 */
public interface FunctionAndConsumer {
    Object apply(Object obj);

    void b(Object obj);
}
