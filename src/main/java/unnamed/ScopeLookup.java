/*
 * Gets the Koin instance an Android component is attached to and wraps it in a new ScopeContainer
 * on every call.
 */
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/** Finds the Koin scope container of an Android component. */
public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static ScopeContainer getContainer(ComponentCallbacks component) {
        return ScopeContainer.of(ComponentCallbackExtKt.getKoin(component));
    }
}
