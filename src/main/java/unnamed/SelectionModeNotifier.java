/*
 * Carries one mode value to selection-mode listeners through the Consumer interface: accept casts
 * each listener to a one-argument Kotlin function and invokes it with the boxed flag.
 */
package unnamed;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

/** Tells one selection-mode listener of TimelineFragmentBase (a (Boolean) -> Unit) the new mode. */
public final class SelectionModeNotifier implements Consumer {
    public final boolean enabled;

    public SelectionModeNotifier(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object listener) {
        ((Function1) listener).invoke(Boolean.valueOf(this.enabled));
    }
}
