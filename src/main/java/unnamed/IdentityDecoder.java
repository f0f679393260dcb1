/*
 * Wraps one of Glide's pass-through decoders and forwards both handles and decode to it unchanged.
 * The constructor picks the decoder once, by kind, so one class can stand in for the file, bitmap
 * or drawable decoder.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;
import com.bumptech.glide.load.resource.file.FileDecoder;

import java.io.IOException;

/** Glide's pass-through decoders by kind: 1 File (FileDecoder), 2 Bitmap (UnitBitmapDecoder), 3 Drawable (UnitDrawableDecoder). */
public final class IdentityDecoder implements ResourceDecoder {
    private final ResourceDecoder delegate;

    public IdentityDecoder(int kind) {
        // Any kind other than 1 or 2 picks the drawable decoder, so 0 and 7 both give
        // UnitDrawableDecoder.
        switch (kind) {
            case 1: this.delegate = new FileDecoder(); break;
            case 2: this.delegate = new UnitBitmapDecoder(); break;
            default: this.delegate = new UnitDrawableDecoder(); break;
        }
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return this.delegate.handles(source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        return this.delegate.decode(source, width, height, options);
    }
}
