/*
 * Pairs a Glide instance with a fresh experiments view for each context. The application context
 * is looked up through Glide on every call rather than stored.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The Glide context of a Glide instance (GlideContext) as the app's registry setup reads it: the
 * application context and the enabled experiments.
 */
public final class ImageLoadContext {
    public final Glide glide;
    public final GlideExperimentsView experiments;

    public ImageLoadContext(Glide glide) {
        this.glide = glide;
        this.experiments = new GlideExperimentsView();
    }

    public Context getApplicationContext() {
        return glide.getContext().getApplicationContext();
    }
}
