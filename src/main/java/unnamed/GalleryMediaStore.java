/*
 * A static shared by the pager adapter and the view model, so it outlives any one screen.
 */
package unnamed;

import android.util.SparseArray;

/**
 * The items GalleryActivity pages through, by position; replaced as a whole when a new list
 * arrives.
 */
public final class GalleryMediaStore {
    public static SparseArray items = new SparseArray();
}
