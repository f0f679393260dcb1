/*
 * Gson TypeToken subclass that captures ArrayList<NasMedia.MediaFile>, so the full generic type is
 * available at runtime for deserialization.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class MediaFileListType extends TypeToken<ArrayList<NasMedia.MediaFile>> {
    public MediaFileListType() {
    }
}
