/*
 * Builds Glide's HTTP URL loader on the model cache held in the handler's target; a target that is
 * not a ModelCache fails the cast with ClassCastException.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

/**
 * Glide's GlideUrl -> InputStream loader over HttpURLConnection (ComponentFactory kind 2), sharing
 * the factory's model cache (MultiRoleHandler kind 27 holds it, 500 entries).
 */
public final class MultiRoleComponent extends HttpGlideUrlLoader {
    public MultiRoleComponent(MultiRoleHandler handler) {
        super((ModelCache) handler.target);
    }
}
