/*
 * Reads the EXIF latitude and longitude, turns them into a view intent and starts it. It tries the
 * maps app's package first and builds the web intent only when nothing resolves the first one.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.velveza.aifoto.plus.photo.beans.MediaInfo;

/**
 * Opens where a photo was taken (its EXIF GPS position) in a maps app, as the information screen's
 * GPS row does: the Google Maps app when it is there, else the maps web page.
 */
public final class MediaLocation {
    private MediaLocation() {
    }

    /** Does nothing for a media without a GPS position or when nothing can show the place. */
    public static void open(Activity activity, MediaInfo info) {
        if (activity == null || info == null) {
            return;
        }
        ExifParser parser = new ExifParser(info.getExif(), 0, 0);
        String latitude = parser.getLatitude();
        String longitude = parser.getLongitude();
        // A "--" from either getter ends the call, so a position with only one coordinate never
        // opens a map.
        if (latitude.equals("--") || longitude.equals("--")) {
            return;
        }
        // For example, latitude 25.03 and longitude 121.56 give "25.03,121.56", which is used both
        // as the geo point and as the query.
        String place = latitude + "," + longitude;
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=" + place));
        mapIntent.setPackage("com.google.android.apps.maps");
        // Because of setPackage, this is null when the maps app is absent or cannot handle the
        // intent; only then is the web form tried.
        if (activity.getPackageManager().resolveActivity(mapIntent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/place/" + place + "?q=" + place));
            if (activity.getPackageManager().resolveActivity(mapIntent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                return;
            }
        }
        activity.startActivity(mapIntent);
    }
}
