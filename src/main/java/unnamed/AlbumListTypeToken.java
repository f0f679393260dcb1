/*
 * Gson type token for reading a list of Album or Album subtypes.
 */
package unnamed;

import com.velveza.aifoto.plus.album.beans.Album;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class AlbumListTypeToken extends TypeToken<List<? extends Album>> {
}
