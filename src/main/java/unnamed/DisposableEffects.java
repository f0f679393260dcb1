/*
 * Thin wrappers over Compose's DisposableEffect that pass 0 for the changed-flags argument; when a
 * key changes, Compose disposes the previous effect and runs the effect again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect with one (a) or two (b) keys.
 */
public final class DisposableEffects {
    private DisposableEffects() {
    }

    public static void a(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void b(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }
}
