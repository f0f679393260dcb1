package unnamed;

import android.graphics.Bitmap;

// reached by no code in the tree (FragmentPageUpdater's log-event half: nothing constructs it)
/** The image one inference ran on: its format (-1 for a bitmap) and, for a bitmap, the bitmap. */
public final class ImageInput {
    public int format;
    public Bitmap bitmap;
}
