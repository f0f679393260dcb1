/*
 * Static helpers with no shared state. Version checks split both versions on dots and compare the
 * parts as numbers built from their digits; the other version names and the IPv6 names each
 * forward to one implementation. The remaining helpers read the device configuration, the locale,
 * the input method manager, the package manager or the current login in AppConfig.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Locale;

/**
 * Host and device helpers: ADM version checks ("3.2.5.r000": the host's version is at least the
 * given one), IPv6 host literals, the soft keyboard, the dark theme, the language and the app's
 * name.
 */
public final class HostUtils {

    private HostUtils() {
    }

    /** Compares versions like "3.2.5.r000" part by part, numerically; a missing part counts as 0. */
    private static int compareVersions(String a, String b) {
        // split takes a regex, so the dot is escaped. Comparing "3.10" with "3.9" compares 10 with
        // 9, so 3.10 is higher, unlike a text comparison.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            // A missing part counts as 0, so "3.2" and "3.2.0" are equal.
            long va = i < pa.length ? versionPart(pa[i]) : 0L;
            long vb = i < pb.length ? versionPart(pb[i]) : 0L;
            if (va != vb) {
                // The first differing part decides; later parts are not read.
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        // Non-digits are dropped: "r000" gives 0, "5b" gives 5, and a part with no digits counts
        // as 0.
        String digits = part.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            // A digit run too long for a long counts as Long.MAX_VALUE, which is above any part
            // that parses.
            return Long.MAX_VALUE;
        }
    }

    /** True when the version is known and at least the minimum. */
    public static boolean isVersionAtLeast(String version, String minimum) {
        // A null or empty version never passes, whatever the minimum.
        if (version == null || version.length() == 0) {
            return false;
        }
        // Equal versions pass, because compareVersions returns 0 for them.
        return compareVersions(version, minimum) >= 0;
    }

    public static boolean checkVersion(String version, String minimum) { return isVersionAtLeast(version, minimum); }

    public static boolean isVersion(String version, String minimum) { return isVersionAtLeast(version, minimum); }

    public static boolean matchesVersion(String version, String minimum) { return isVersionAtLeast(version, minimum); }

    /** True for an IPv6 address literal (no brackets), such as fe80::1. */
    public static boolean isIpv6Address(String host) {
        // Without a colon no IPv6 literal is possible, and returning here keeps getByName from
        // doing a DNS lookup on an ordinary host name.
        if (host == null || host.indexOf(':') < 0) {
            return false;
        }
        try {
            // A literal with a colon is parsed, never looked up.
            return InetAddress.getByName(host) instanceof Inet6Address;
        } catch (Exception e) {
            // Any parse failure or security error counts as not IPv6.
            return false;
        }
    }

    public static boolean isIpv6Literal(String host) { return isIpv6Address(host); }

    public static boolean isIpv6(String host) { return isIpv6Address(host); }

    /** Hides the soft keyboard shown for the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view is used; it shares the activity window's token.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isDarkTheme(Context context) {
        // uiMode packs several fields, so the night bits are masked out before comparing.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The language of the device's locale, for example "en". */
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The NAS app the current login's photos come from (the app package the NAS reported at
     * login); "ADM", the NAS's own system, when no app is known.
     */
    public static String getNasApp(Context context) {
        com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity login = AppConfig.loginInfo;
        String app = login != null ? login.getNasAppPackage() : null;
        // AppConfig.loginInfo is read on each call, so the answer follows the current login. A
        // missing login or an empty package gives "ADM".
        return app == null || app.isEmpty() ? "ADM" : app;
    }

    /** The app's name as the launcher shows it. */
    /**
     * The NAS app a background login of this app must reach (the login settings' second value,
     * which the transfer coordinator fills with its strategy's NAS app name): the gallery app.
     */
    public static String getManualUid(Context context) {
        // The context is not read; the answer is always Define.NAS_APP_NAME.
        return com.velveza.aifoto.plus.utilities.Define.NAS_APP_NAME;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Opens the system's details page of this app for the activity (where its permissions are
     * granted), DialogClickHandler 6's button.
     */
    public static void openFor(androidx.fragment.app.FragmentActivity activity) {
        // The package URI names this app, so the settings page opens on this app's own details.
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
