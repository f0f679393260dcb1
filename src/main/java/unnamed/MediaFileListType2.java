/*
 * Gson type token that captures the generic type ArrayList of NasMedia.MediaFile.
 */
package unnamed;

import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class MediaFileListType2 extends TypeToken<ArrayList<NasMedia.MediaFile>> {
    public MediaFileListType2() {}
}
