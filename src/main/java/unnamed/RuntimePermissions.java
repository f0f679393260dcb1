/*
 * Filters a permission list against what the activity already holds and requests the remainder in
 * one system call.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system for the runtime permissions that are not granted yet.
 */
public final class RuntimePermissions {

    /**
     * The activity's onRequestPermissionsResult receives this code for the request.
     */
    public static final int REQUEST_CODE = 1;

    private RuntimePermissions() {
    }

    /**
     * Only the permissions still missing are requested; when all are granted no dialog is shown.
     */
    public static void request(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        // Example: with CAMERA granted and RECORD_AUDIO not, the dialog asks for RECORD_AUDIO
        // alone. An empty input array returns early.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }
}
