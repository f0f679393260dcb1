/*
 * Wraps a four-argument function as a two-argument callback that runs it or skips, depending on
 * what the CoroutineContextRef passed in decides.
 */
package unnamed;

public final class RestartableLambda implements TwoArgFunction {
    public final kotlin.jvm.functions.Function4 content;
    public final int index;
    public final Object value;

    public RestartableLambda(int index, kotlin.jvm.functions.Function4 content, Object value) {
        this.content = content;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object cp, final Object state) {
        final CoroutineContextRef button = (CoroutineContextRef)cp;
        final Number n = (Number)state;
        // The first flag is bit 0 of state. The second is false only when the low two bits equal
        // 2, so state 6 gives 0 and false.
        if (button.shouldRun(n.intValue() & 1, (n.intValue() & 0x3) != 0x2)) {
            this.content.invoke(this.index, this.value, button, 0);
        }
        else {
            button.skipRemaining();
        }
        return Unit2.INSTANCE;
    }
}
