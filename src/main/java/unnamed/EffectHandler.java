/*
 * Forwards launchedEffect to Effects.launched with the same arguments, which in turn calls
 * Compose's LaunchedEffect with no changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect(key) { block } (see Effects).
 */
public final class EffectHandler {
    private EffectHandler() {
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        Effects.launched(composer, block, key);
    }
}
