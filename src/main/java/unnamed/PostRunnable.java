/*
 * Asks the places screen to refresh its album covers when the posted runnable runs.
 */
package unnamed;

import com.velveza.aifoto.plus.album.SmartAlbumLocationActivity;

/**
 * Posted to the places list after its items are set (kind 20): once laid out, covers are
 * requested for the places now visible.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads only target, never kind; a target other than SmartAlbumLocationActivity fails here
     * with ClassCastException.
     */
    @Override
    public final void run() {
        ((SmartAlbumLocationActivity) this.target).refreshAlbums();
    }
}
