/*
 * Captures the generic type ArrayList<NasMedia.MediaFile> so Gson can deserialize a list with that
 * element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;

class MediaFileListTypeToken extends TypeToken<ArrayList<NasMedia.MediaFile>> {
    public MediaFileListTypeToken() {
    }
}
