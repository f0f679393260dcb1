/*
 * Wraps a two-argument composable lambda so it can be passed on as a Function2 of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Composable content (composer, change flags) that runs the wrapped content lambda. */
public class ContentBlock extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Object content;

    public ContentBlock(Object content) {
        // Arity 2 matches the composer and change-flags pair that invoke receives.
        super(2);
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The cast throws ClassCastException if content is not a Function2, and the result is
        // returned unchanged.
        return ((Function2) content).invoke(composer, changed);
    }
}
