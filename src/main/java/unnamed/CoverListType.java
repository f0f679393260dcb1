package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** Gson type of an album's "cover" array (album covers: id, orientation, thumbnail). */
public final class CoverListType extends TypeToken<ArrayList<com.velveza.aifoto.plus.album.data.Cover.AlbumCover>> {
    /** The Gson type (getType()) under the field name the reply parsers read. */
    public final Type type = getType();
}
