package unnamed;

import com.google.gson.reflect.TypeToken;
import com.velveza.aifoto.plus.album.beans.Album;

import java.util.List;

/**
 * The type of a listSubalbum reply's items (ApiResponseParser kind 7, the duplicate sub-albums):
 * a list of Album, as ResultCallbackAdapter reads the same reply.
 */
public final class ListTypeToken extends TypeToken<List<Album>> {
}
