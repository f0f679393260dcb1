/*
 * Gson type token that captures the generic type ArrayList of Album.
 */
package unnamed;

import com.velveza.aifoto.plus.album.beans.Album;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class AlbumListType2 extends TypeToken<ArrayList<Album>> {
    public AlbumListType2() {}
}
