/*
 * Thin static entry points that forward the scanner's two resume effects to ProviderAccountList:
 * one is keyed on two values, the other on a single key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * The scanner screen's resume effects (LifecycleResumeEffect's role in
 * ProviderAccountList): permissionDialog is keyed on the first-scan flag and the permission status,
 * scanStateDialog on the screen state; each runs its effect whenever the screen resumes.
 */
public final class ScannerDialogs {
    private ScannerDialogs() {
    }

    public static void permissionDialog(Boolean key1, Object key2, LifecycleOwner owner, Function1 effect, Composer composer, int changed) {
        // effect must also be a ResultCallback2; any other Function1 fails this cast with a
        // ClassCastException.
        ProviderAccountList.LifecycleOwnerEffect(key1, key2, owner, (ResultCallback2) effect, composer, changed);
    }

    public static void scanStateDialog(Object key, LifecycleOwner owner, Function1 effect, Composer composer, int changed) {
        // Same cast rule as permissionDialog; the caller's changed mask is passed on unchanged.
        ProviderAccountList.LifecycleKeyEffect(key, owner, (ResultCallback2) effect, composer, changed);
    }
}
