/*
 * Static bridges to Compose's effect functions, each passing 0 as the changed flags so Compose
 * compares the keys itself on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * DisposableEffect and LaunchedEffect as the scanner screen calls them.
 */
public final class Effects {
    private Effects() {
    }

    /** DisposableEffect(key1, key2) { effect }: reruns the effect, after disposing the last one, when a key changes. */
    public static void disposable(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** DisposableEffect(key) { effect }, for callers that hold the composer themselves. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key) { block }: runs the suspend block while the key stays the same. */
    public static void launched(Composer composer, Function2 block, Object key) {
        // Parameters are reordered for LaunchedEffect, which takes the key first; a new key
        // cancels the running block and starts it again.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
