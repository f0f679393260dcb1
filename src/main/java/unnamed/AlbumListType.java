/*
 * Captures the generic type List<? extends Album> so Gson can read album lists at runtime.
 */
package unnamed;

import com.velveza.aifoto.plus.album.beans.Album;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class AlbumListType extends TypeToken<List<? extends Album>> {
}
