package androidx.compose.runtime;

import unnamed.UpdatedState;

/**
 * Runtime's SnapshotState.kt under the short names the app calls: g(value) is
 * mutableStateOf(value) (structural equality), h(value, composer) is rememberUpdatedState(value).
 */
public final class d {
    private d() {
    }

    public static MutableState g(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static UpdatedState h(Object value, Composer composer) {
        return new UpdatedState(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }
}
