package unnamed;

import com.google.gson.reflect.TypeToken;
import com.velveza.aifoto.plus.album.data.Cover;

import java.util.ArrayList;

/**
 * Gson type of a folder's "cover" array: album-style covers (id, orientation, thumbnail).
 */
public final class CoverListTypeToken extends TypeToken<ArrayList<Cover.AlbumCover>> {
}
