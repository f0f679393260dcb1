package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Compose's Updater.set: applies a value to the current node when inserting or when it changed. */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
