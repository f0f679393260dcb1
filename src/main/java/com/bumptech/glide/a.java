package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Glide under the short names the app calls: the statics are Glide's (e = with, b = the
 * request manager retriever), an instance stands for one Glide with its bitmap pool (X) and array
 * pool (d0).
 */
public final class a {
    public final Glide glide;
    public final BitmapPool X;
    public final ArrayPool d0;
    /** Its Glide context (the application context and the experiments), as the app's registry setup reads it. */
    public final unnamed.ImageLoadContext Z;

    public a(Glide glide) {
        this.glide = glide;
        this.X = glide.getBitmapPool();
        this.d0 = glide.getArrayPool();
        this.Z = new unnamed.ImageLoadContext(glide);
    }

    /** Glide.with(context). */
    public static RequestManager e(Context context) {
        return Glide.with(context);
    }

    /** The request manager retriever of the app's Glide. */
    public static RequestManagerRetriever b(Context context) {
        return Glide.get(context).getRequestManagerRetriever();
    }
}
