package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** Gson type of a folder's "cover" array (album-style covers). */
public final class AlbumCoverListType extends TypeToken<ArrayList<com.velveza.aifoto.plus.album.data.Cover.AlbumCover>> {
    /** The Gson type (getType()) under the field name the reply parsers read. */
    public final Type type = getType();
}
