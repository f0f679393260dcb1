/*
 * Holds the GlideBuilder that a module's applyOptions sets options on. The holder adds no
 * behavior, and the builder is fixed at construction.
 */
package unnamed;

import com.bumptech.glide.GlideBuilder;

/** The options a Glide module's applyOptions may set (Glide's GlideBuilder, which is final, held here). */
public final class GlideOptionsBuilder {
    public final GlideBuilder builder;

    public GlideOptionsBuilder(GlideBuilder builder) {
        this.builder = builder;
    }
}
