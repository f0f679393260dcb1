/*
 * Applies one node setter only when its value is new or changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updater.set of a node being composed: the setter runs on insertion or when the value differs from
 * the one remembered in the slot table.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /**
     * Equality is null-safe equals. The new value is remembered before apply, so the next
     * composition compares against it. For example, setting 5 twice queues the setter once, while
     * setting 6 afterwards queues it again.
     */
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
