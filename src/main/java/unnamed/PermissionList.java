/*
 * Chooses once, in a static initializer, which permission names to request, based on the SDK level
 * when the class is loaded.
 */
package unnamed;

import android.os.Build;

/**
 * Runtime permissions the app asks for at start: read access to the device's photos and videos,
 * in the form the running Android version uses, and the photos' location metadata.
 */
public final class PermissionList {

    public static final String[] REQUIRED;

    static {
        // API 33 and up asks for the per-type media permissions in place of external storage read
        // access.
        if (Build.VERSION.SDK_INT >= 33) {
            REQUIRED = new String[]{
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.ACCESS_MEDIA_LOCATION"
            };
        } else if (Build.VERSION.SDK_INT >= 30) {
            REQUIRED = new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_MEDIA_LOCATION"
            };
        } else {
            // API 30 to 32 gets two names; below API 30, write access is added, giving three.
            REQUIRED = new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_MEDIA_LOCATION"
            };
        }
    }

    private PermissionList() {
    }
}
