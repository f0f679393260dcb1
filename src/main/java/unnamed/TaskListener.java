/*
 * Declares a lifecycle-aware target that holds a Glide Request, size-ready callbacks, a tag and
 * placeholder, error and fallback drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface TaskListener extends unnamed.Lifecycle {
    void attachRequest(Request request);
    void setCallback(SizeReadyCallback cb);

    Request getRequest();

    void removeCallback(SizeReadyCallback cb);

    void setTag(Object tag);

    void setPlaceholder(Drawable placeholder);

    void setErrorDrawable(Drawable errorDrawable);

    void setFallbackDrawable(Drawable fallbackDrawable);
}
