package unnamed;

import com.velveza.aifoto.plus.album.beans.Album;

import java.util.List;

/**
 * Empty subclass that captures the generic type List of Album at runtime through its superclass.
 */
public final class AlbumListTypeToken extends ClassTypeRef<List<? extends Album>> {
}
