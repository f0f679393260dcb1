/*
 * Lets Glide's cache weigh and release an animated drawable. getSize reports the animation's
 * allocation instead of a bitmap's, and recycle stops the animation. The drawable goes to Glide's
 * base class, while the separate animation object is kept for those two calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Glide resource of an animated drawable made by InputStreamCodec; kind tells the decoder it came
 * from (0 GIF, 1 WebP, 2 APNG, 3 AVIF). Its size is the animation's allocation; recycling stops it.
 */
public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    public final AnimatedBitmapDrawable animated;
    public final int kind;

    public DrawableResource(Drawable drawable, AnimatedBitmapDrawable animated, int kind) {
        super(drawable);
        this.animated = animated;
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public int getSize() {
        return this.animated.getAllocationSize();
    }

    @Override
    public void recycle() {
        this.animated.stop();
    }

    @Override
    public void initialize() {
        super.initialize();
    }
}
