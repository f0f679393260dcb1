package unnamed;

import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.data.FaceGroupData;

import java.util.ArrayList;

public abstract class AlbumCache {
    /**
     * Mutable static selection state that is shared across screens. Each field stays null until it
     * is assigned.
     */
    /** The album list the full-list screen shows ("view all"). */
    public static ArrayList<Album> albums;
    /** The album being opened or shown in album detail. */
    public static Album currentAlbum;
    public static FaceGroupData selectedFaceGroup;
    /** The location smart album's sub-albums (one per place), sorted by country, state, city. */
    public static ArrayList<Album> locationAlbums;
}
