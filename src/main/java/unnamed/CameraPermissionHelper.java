/*
 * Tracks whether the camera permission is granted and, if not, whether a rationale should be
 * shown. It exposes that as Compose state and requests the permission through an activity result
 * launcher, which must be assigned before requestPermission is called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

public final class CameraPermissionHelper {

    public final Context context;
    public final Activity activity;
    /**
     * Holds the permission state computed at construction; the structural equality policy treats
     * an equal new value as no change.
     */
    public final androidx.compose.runtime.MutableState permissionState;
    /**
     * Must be set before requestPermission, which throws IllegalStateException while it is null.
     */
    public androidx.activity.result.ActivityResultLauncher permissionLauncher;

    public CameraPermissionHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.permissionState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.computePermissionState(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final PermissionResult computePermissionState() {
        // A result of 0, PackageManager.PERMISSION_GRANTED, means granted; any other result builds
        // PermissionDenied with a rationale flag.
        if (StringFormatter.checkPermission(this.context, "android.permission.CAMERA") == 0) {
            return PermissionGranted.INSTANCE;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        boolean showRationale;
        if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA")) {
            showRationale = false;
        } else {
            Activity activity = this.activity;
            // API 32 and above ask the activity directly.
            if (sdkInt >= 32) {
                showRationale = activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
            } else if (sdkInt == 31) {
                // On API 31 the rationale is queried from the package manager, falling back to the activity.
                try {
                    // Reflection looks up shouldShowRequestPermissionRationale(String) on
                    // PackageManager; any of the three caught exceptions leads to the activity's
                    // answer.
                    PackageManager packageManager = activity.getApplication().getPackageManager();
                    Class[] parameterTypes = new Class[]{String.class};
                    showRationale = (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                            .invoke(packageManager, "android.permission.CAMERA");
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                    showRationale = activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                }
            } else {
                showRationale = activity.shouldShowRequestPermissionRationale("android.permission.CAMERA");
            }
        }

        return new PermissionDenied(showRationale);
    }

    public final void requestPermission() {
        androidx.activity.result.ActivityResultLauncher launcher = this.permissionLauncher;
        if (launcher != null) {
            // Launches the system request for the camera permission with no options.
            launcher.launch("android.permission.CAMERA", null);
        } else {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
    }
}
