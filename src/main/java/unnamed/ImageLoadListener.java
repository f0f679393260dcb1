/*
 * Callbacks for a Glide load's failure or its ready resource, each returning a boolean result.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadListener {
    boolean onLoadFailed(GlideException e, TaskListener target);

    boolean onResourceReady(Object resource, Object model, TaskListener target, int dataSource);
}
