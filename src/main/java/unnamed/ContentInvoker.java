/*
 * Captures six content slots, a scope reference and an interaction handle when it is built. Each
 * time it is invoked with two arguments, it forwards all eight, in constructor order, to
 * AboutSection.aboutContent. It also passes the first argument as a CoroutineContextRef and a
 * fixed value from BitMath.b, then returns Unit2.a.
 */
package unnamed;

public final class ContentInvoker implements SuspendFunction {
    public final ContentSlot state1;
    public final ContentSlot state2;
    public final ContentSlot state3;
    public final ContentSlot state4;
    public final ContentSlot state5;
    public final ContentSlot state6;
    public final CoroutineScopeRef modifier;
    public final InteractionHandle interactionSource;

    /**
     * Constructor parameters map to state1 through state6 in order, so state1 holds autoUpdate and
     * state6 holds downloading.
     */
    public ContentInvoker(ContentSlot autoUpdate, ContentSlot error, ContentSlot idle, ContentSlot loading, ContentSlot onError, ContentSlot downloading, CoroutineScopeRef modifier, InteractionHandle interactionSource, int i) {
        this.state1 = autoUpdate;
        this.state2 = error;
        this.state3 = idle;
        this.state4 = loading;
        this.state5 = onError;
        this.state6 = downloading;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer. A wrong type throws ClassCastException
        // and null throws NullPointerException from getClass(), but its value is never read.
        AboutSection.aboutContent(this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.modifier, this.interactionSource, (CoroutineContextRef) obj, BitMath.b(224695));
        return Unit2.a;
    }
}
