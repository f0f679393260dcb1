/*
 * Bound one-argument function reference that forwards its argument, cast to TouchEvent, to the
 * receiver's EventSink.send and returns Unit2.INSTANCE.
 */
package unnamed;

public final class EventForwarder extends BoundFunctionRef implements ResultCallback2 {
    public EventForwarder(int arity, int flags, Class type, Object receiver, String requestedOrientation, String friendlyName) {
        super(arity, flags, type, receiver, requestedOrientation, friendlyName);
    }

    @Override
    public final Object invoke(Object p1) {
        // Non-TouchEvent arguments throw ClassCastException.
        TouchEvent newOnTouchEvent = (TouchEvent) p1;
        ((EventSink) this.receiver).send(newOnTouchEvent);
        return Unit2.INSTANCE;
    }
}
