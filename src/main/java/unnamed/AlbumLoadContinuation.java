/*
 * Saves the result delivered on resumption and re-enters loader.loadAlbumCover, passing this same
 * object as its continuation.
 */
package unnamed;

import com.velveza.aifoto.plus.album.beans.Album;

public final class AlbumLoadContinuation extends BaseContinuation {
    public Object result;
    public int flags;
    public final ImageFileLoader loader;
    public Album album;

    public AlbumLoadContinuation(ImageFileLoader continuation, BaseContinuation continuation2) {
        super(continuation2);
        loader = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower bits of flags as they were.
        this.flags |= Integer.MIN_VALUE;
        return loader.loadAlbumCover(this);
    }
}
