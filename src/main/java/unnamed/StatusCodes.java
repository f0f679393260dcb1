/*
 * A single SparseArray that starts empty, is created when the class loads, and is shared by every
 * caller.
 */
package unnamed;

import android.util.SparseArray;

/**
 * The data of a status event that carries no result: an empty code table (GalleryActivity starts
 * its status as ResultEvent(codes, "success")).
 */
public final class StatusCodes {
    public static final SparseArray codes = new SparseArray();

    private StatusCodes() {
    }
}
