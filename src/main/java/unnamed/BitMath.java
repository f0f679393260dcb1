/*
 * All three methods return the same value: updateFlags and changedFlags delegate to
 * updateChangedFlags, which passes the flags straight to the Compose runtime's own
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The changed-flags arithmetic of Compose's restartable functions (updateChangedFlags), under the
 * names the compiled composable bodies call it by.
 */
public final class BitMath {
    private BitMath() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }
}
