/*
 * Adapts one of four payloads to Glide's Resource interface, with kind choosing how value is read:
 * 0 for an AnimatedImageDrawable, 1 for a byte array, 2 for a File and any other kind for a
 * Bitmap. Each method switches on kind and casts value to match, so a value of the wrong type
 * fails with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import java.io.File;

public final class ResourceWrapper implements Resource {

    public final int kind;
    public final Object value;


    /**
     * Checks nothing, so the caller must pass a value that matches the kind.
     */
    public ResourceWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ResourceWrapper(byte[] bArr) {
        this.kind = 1;
        // A null array or file is rejected at once by Preconditions.
        Preconditions.checkNotNull(bArr, "Argument must not be null");
        this.value = bArr;

    }

    public ResourceWrapper(File file) {
        this.kind = 2;
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.value = file;

    }

    private final void reset() {
    }

    private final void release() {
    }

    private final void dispose() {
    }
    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) this.value;
                // Estimates width times height times 4 bytes for ARGB_8888 and doubles the result,
                // so a 100 by 50 drawable reports 40,000 bytes.
                int pixels = drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                return Util.getBytesPerPixel(config) * pixels * 2;
            case 1:
                return ((byte[]) this.value).length;
            case 2:
                // A file counts as size 1, whatever its length.
                return 1;
            default:
                return Util.getBitmapByteSize((Bitmap) this.value);
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                // Returns the runtime class of the stored object.
                return ((File) this.value).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) this.value;
                return drawable;
            case 1:
                return (byte[]) this.value;
            case 2:
                return (File) this.value;
            default:
                return (Bitmap) this.value;
        }
    }

    @Override
    public final void recycle() {
        // Only the animated drawable is released here, by stopping it and removing its animation
        // callbacks. The other kinds stay untouched.
        switch (this.kind) {
            case 0:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.value;
                animatedImageDrawable.stop();
                animatedImageDrawable.clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }
}
