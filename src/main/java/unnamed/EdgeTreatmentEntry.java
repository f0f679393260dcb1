/*
 * Stateless static helpers the screens call directly; none keeps data between calls. Most read the
 * Context they are given: the package manager for the version, system services for the network and
 * running services, preferences for the theme. The theme picker is the one place where order
 * matters: the choice is saved, pushed to ThemeSettings and applied as AppCompat's night mode
 * before the dialog closes and the caller's callback runs.
 */
package unnamed;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Small utilities the screens share: a duplicate's thumbnail, the time label of a backup video, a
 * snackbar message, the backup's network rule and whether the network meets it, the permissions
 * granted, notifications allowed, a service running, the app's version and copyright lines, whether
 * a media type is a photo, and the settings' theme picker.
 */
public final class EdgeTreatmentEntry {

    /** Loads a duplicate's thumbnail (act=thumbnail_from_inode, short side 256) into [view], centre-cropped. */
    public static void loadThumbnail(Context context, android.widget.ImageView view,
            com.velveza.aifoto.plus.utilities.data.NasMedia media, ThumbnailCallback callback) {
        // Glide is given the application context, so the load follows the app's lifecycle rather
        // than a screen's; FileLoadState is the model handed to load.
        com.bumptech.glide.Glide.with(context.getApplicationContext())
                .load(new FileLoadState(media, 256))
                .centerCrop()
                .listener(callback)
                .into(view);
    }

    private EdgeTreatmentEntry() {
    }

    /**
     * The time label of a video cell of the backup list: the video's length kept in the task's
     * fileInfo (milliseconds) as m:ss (h:mm:ss from one hour); "" when fileInfo holds no number.
     */
    public static String formatFileSize(String fileInfo) {
        // A null fileInfo returns early so trim is never called on null.
        if (fileInfo == null) {
            return "";
        }
        try {
            // The text is parsed as a double and cut to a whole number of milliseconds, so
            // "61500.9" becomes 61500; surrounding spaces are trimmed first.
            return TextFormatUtil.formatTime((long) Double.parseDouble(fileInfo.trim()));
        } catch (NumberFormatException e) {
            // Blank or non-numeric text ends here with the same empty label as null.
            return "";
        }
    }

    /** A short message at the bottom of a screen that has the main snackbar layout (main_snackBar_layout). */
    public static void showMessage(android.app.Activity activity, String message) {
        TextFormatUtil.showSnackbar(com.velveza.aifoto.plus.R.id.main_snackBar_layout, activity, message);
    }

    /**
     * The network the backup service needs to start: any connected network (the Wi-Fi-only rule
     * is applied by the backup work's own constraints).
     */
    public static androidx.work.NetworkType getNetworkPolicy() {
        return androidx.work.NetworkType.CONNECTED;
    }

    /** Whether the active network satisfies the policy (connected; unmetered when required). */
    public static boolean matchesNetwork(Context context, androidx.work.NetworkType policy) {
        // Without a ConnectivityManager the answer is false, before the policy is even looked at.
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network the capabilities come back null, which the checks below treat as
        // not connected.
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // NOT_REQUIRED accepts any state, even no network.
        if (policy == androidx.work.NetworkType.NOT_REQUIRED) {
            return true;
        }
        // Every other policy needs a network with internet capability.
        if (capabilities == null || !capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return false;
        }
        // UNMETERED also needs a not-metered network; any other policy, such as CONNECTED, passes
        // once internet is there.
        if (policy == androidx.work.NetworkType.UNMETERED) {
            return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        }
        return true;
    }

    /** True when every permission is granted (also for none). */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission not granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The permissions to read the device's photos and videos on this Android version. */
    public static String[] accessFilePermissions() {
        // From Android 13 (API 33) media reads use the separate image and video permissions; older
        // versions use the single storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** The permission to post notifications, which Android asks for from 13 on. */
    public static String[] requiredPermissions() {
        // Before Android 13 posting notifications needs no runtime permission, so an empty array
        // is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.POST_NOTIFICATIONS};
        }
        return new String[0];
    }

    public static boolean isNotificationEnabled(Context context) {
        // Asks NotificationManagerCompat whether the user lets this app post notifications.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** True while a service of this class runs in the app. */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Matches by fully qualified class name only; getRunningServices is deprecated and on
        // recent Android lists only this app's own services, which is all this check needs.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The app's version name, or "" when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for the basic package info only; a null versionName is turned into an
            // empty string.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Same value as getVersionName, under the name other callers use.
     */
    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /** The version line of the help and settings screens: the app's version name. */
    public static String getVersionText(Context context) {
        return getVersionName(context);
    }

    /** The copyright line of the help and settings screens, for the current year. */
    public static String getCopyrightText(Context context) {
        // The year comes from the device clock at call time and fills the string's first argument,
        // the app name its second.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        return context.getString(com.velveza.aifoto.plus.R.string.copyright_text, year,
                context.getString(com.velveza.aifoto.plus.R.string.app_name));
    }

    /** True for the NAS media type "photo". */
    public static boolean isPhoto(String mediaType) {
        // Comparing from the literal side returns false for a null mediaType instead of throwing.
        return "photo".equals(mediaType);
    }

    /**
     * The theme picker of the settings screen: system default (0), light (1) or dark (2), the one
     * saved under KEY_THEME_MODE checked. The choice is saved, applied to the app at once
     * (AppCompat's night mode) and onChosen runs (the screen refreshes its theme label).
     */
    public static void showThemePicker(android.app.Activity activity, kotlin.jvm.functions.Function0 onChosen) {
        // The saved mode doubles as the checked row, so 0, 1 and 2 must match the row order below.
        int current = MultiRoleHandler.pool.getInstance(activity).getThemeMode();
        CharSequence[] labels = {
                activity.getString(com.velveza.aifoto.plus.R.string.action_system_default),
                activity.getString(com.velveza.aifoto.plus.R.string.action_light),
                activity.getString(com.velveza.aifoto.plus.R.string.action_dark)};
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, current, (dialog, which) -> {
                    // which is the tapped row index, stored as is: tapping dark saves 2.
                    activity.getApplicationContext().getSharedPreferences("AiFoto_Setting", 0)
                            .edit().putInt("KEY_THEME_MODE", which).apply();
                    // The QR scanner library draws in the same theme.
                    ThemeSettings.nightMode = which;
                    // Row 1 forces light, row 2 dark, anything else follows the system.
                    androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(
                            which == 1 ? androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
                                    : which == 2 ? androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
                                    : androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    // The dialog closes before onChosen runs, so the caller refreshes after the
                    // choice is already saved and applied.
                    dialog.dismiss();
                    onChosen.invoke();
                })
                .setNegativeButton(com.velveza.aifoto.plus.R.string.cancel, null)
                .show();
    }
}
