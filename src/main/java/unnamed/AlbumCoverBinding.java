/*
 * Keeps the views of one album cover cell, so the adapter fills them without repeated lookups.
 * Each cover slot pairs an image with a type badge (cover1 with cover1Type, and so on up to 4),
 * next to four background covers and the name. All of them are typed as View, so each caller casts
 * a view to its concrete widget before use.
 */
package unnamed;

import android.view.View;

/**
 * The view binding of an album cover cell (AlbumAdapter2's cover view holder): the album name, the
 * four background covers and the four cover images with their type icons, as plain views that the
 * callers cast.
 */
public final class AlbumCoverBinding {
    public final View root;
    public final View albumName;
    public final View backgroundCover1;
    public final View backgroundCover2;
    public final View backgroundCover3;
    public final View backgroundCover4;
    public final View cover1;
    public final View cover1Type;
    public final View cover2;
    public final View cover2Type;
    public final View cover3;
    public final View cover3Type;
    public final View cover4;
    public final View cover4Type;

    /**
     * Arguments are stored in declaration order. Since all share the type View, swapping two of
     * them still compiles but binds the wrong view.
     */
    public AlbumCoverBinding(View root, View albumName, View backgroundCover1, View backgroundCover2,
                             View backgroundCover3, View backgroundCover4, View cover1, View cover1Type,
                             View cover2, View cover2Type, View cover3, View cover3Type, View cover4,
                             View cover4Type) {
        this.root = root;
        this.albumName = albumName;
        this.backgroundCover1 = backgroundCover1;
        this.backgroundCover2 = backgroundCover2;
        this.backgroundCover3 = backgroundCover3;
        this.backgroundCover4 = backgroundCover4;
        this.cover1 = cover1;
        this.cover1Type = cover1Type;
        this.cover2 = cover2;
        this.cover2Type = cover2Type;
        this.cover3 = cover3;
        this.cover3Type = cover3Type;
        this.cover4 = cover4;
        this.cover4Type = cover4Type;
    }
}
