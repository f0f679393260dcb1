/*
 * Stateless static helpers for the photo screens; getDisplayName, translate, defaultNamePrefix and
 * showSnackbar only forward, so a change to format, getDateText or showSnackBar reaches all of
 * their callers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import com.google.android.material.snackbar.Snackbar;
import java.util.Locale;

/**
 * Grid and text helpers of the photo screens: how many columns of a given item width (dp) fit the
 * current screen width, the greatest common divisor used to combine two grids, the playback time
 * text and the snackbar shown in a screen's snackbar layout.
 */
public final class TextFormatUtil {

    private TextFormatUtil() {
    }

    /** An album's name as its row shows it: the name itself, "" when it has none. */
    public static String format(Context context, String name) {
        // Only null is replaced; any other name, empty or blank, comes back as it is.
        return name != null ? name : "";
    }

    /** The title a screen shows for an album name (SmartAlbumActivity): as format. */
    public static String getDisplayName(Context context, String name) {
        return format(context, name);
    }

    /** The title a screen shows for the title it was started with (AlbumListActivity): as format. */
    public static String translate(Context context, String name) {
        return format(context, name);
    }

    /** The number of columns of itemWidthDp that fit the screen width, rounded, at least 1. */
    public static int calculateColumns(Context context, int itemWidthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels divided by density give the width in dp: 1080 px at density 2.625 gives about
        // 411.4 dp.
        float screenWidthDp = metrics.widthPixels / metrics.density;
        // Adding 0.5 before the int cast rounds to nearest: 411.4 / 120 = 3.43 gives 3, while
        // 411.4 / 100 = 4.11 gives 4.
        return Math.max(1, (int) (screenWidthDp / itemWidthDp + 0.5f));
    }

    /**
     * Euclid by remainders: (12, 18) steps to (18, 12), (12, 6), (6, 0) and returns 6; gcd(a, 0)
     * is a, and negative inputs can give a negative result because Java's % keeps the dividend's
     * sign.
     */
    public static int gcd(int a, int b) {
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return a;
    }

    /** Playback position as m:ss, or h:mm:ss from one hour on. */
    public static String formatTime(long timeMillis) {
        // Divisions truncate: 3,725,999 ms is 3725 s, giving 1 hour, 62 % 60 = 2 minutes and 5
        // seconds, printed 1:02:05.
        long totalSeconds = timeMillis / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds / 60L) % 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        // Under an hour the minutes are zero-padded too, so 65,000 ms prints 01:05.
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** Today's date as the first part of a new album's default name (e.g. 20261214). */
    public static String getDateText() {
        return new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new java.util.Date());
    }

    /** The default album name's date prefix (ShareUserActivity's name for getDateText). */
    public static String defaultNamePrefix() { return getDateText(); }

    /** Shows the text briefly in the activity's snackbar layout (or its content view). */
    public static void showSnackBar(int layoutId, Activity activity, CharSequence text) {
        View anchor = activity.findViewById(layoutId);
        if (anchor == null) {
            anchor = activity.findViewById(android.R.id.content);
        }
        Snackbar.make(anchor, text, Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackbar(int layoutId, Activity activity, CharSequence text) {
        showSnackBar(layoutId, activity, text);
    }
}
