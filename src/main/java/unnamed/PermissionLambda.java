/*
 * A single lambda class whose kind picks its behaviour. Both kinds work on one
 * CameraPermissionHelper, with other holding the launcher for kind 9 and the downstream callback
 * for kind 10.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The camera permission state's lambdas, by kind: 9 is the DisposableEffect that hands the
 * permission launcher to the state (and takes it back on dispose); 10 is the launcher's result
 * callback, which refreshes the state and then passes the result on.
 */
public final class PermissionLambda implements Function1<Object, Object> {
    public final int kind;
    public final CameraPermissionHelper permissionState;
    public final Object other;

    public PermissionLambda(int kind, CameraPermissionHelper permissionState, Object other) {
        this.kind = kind;
        this.permissionState = permissionState;
        this.other = other;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9: {
                DisposableEffectScope scope = (DisposableEffectScope) value;
                final CameraPermissionHelper state = permissionState;
                // The launcher stays on the helper only until dispose, so a resume after the
                // effect leaves the composition finds null and PermissionDialogCallback requests
                // nothing.
                state.permissionLauncher = (ActivityResultLauncher) other;
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        state.permissionLauncher = null;
                    }
                };
            }
            case 10: {
                // The state is refreshed before the result is forwarded, so the next callback
                // already reads the updated permission state.
                permissionState.permissionState.setValue(permissionState.computePermissionState());
                ((Function1) other).invoke(value);
                return Unit.INSTANCE;
            }
            default:
                // Any other kind fails at once instead of returning a value.
                throw new IllegalStateException("Unknown permission lambda kind " + kind);
        }
    }
}
