package unnamed;

import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.data.FaceGroupData;

import java.util.ArrayList;

public abstract class AlbumCache {
    /**
     * Mutable static selection state that is shared across screens. Each field stays null until it
     * is assigned.
     */
    public static ArrayList selectedItems;
    public static Album selectedAlbum;
    public static FaceGroupData selectedFaceGroup;
}
