package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

/**
 * Hands a media item from the screen that opens it to the screen that shows it: the full-screen
 * page stores the item here before starting the panorama viewer, which reads it in onCreate.
 */
public final class MediaHolder {
    public static NasMedia media;
}
