/*
 * Concatenates the base URL, the fixed CGI path, the media id and the current session id. The base
 * URL must end with "/" because the path has none.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

/**
 * The address the video player streams an item from: the NAS's download_single_file of the item,
 * with the current session id.
 */
public final class MediaUrlResolver {
    private MediaUrlResolver() {
    }

    public static String resolve(NasMedia media) {
        return AppConfig.baseUrl() + "apps/photogallery/download_photogallery.cgi?act=download_single_file&imageID="
                + media.getMediaId() + "&sid=" + AppConfig.sessionId();
    }
}
