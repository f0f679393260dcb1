package unnamed;

import android.graphics.Bitmap;

/** A Glide decoder of some data into a Bitmap (ResourceDecoder<data, Bitmap>), as the app's registry setup holds them. */
public interface SourceDecoder extends com.bumptech.glide.load.ResourceDecoder<Object, Bitmap> {
}
