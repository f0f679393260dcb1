package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Manages a single request target with its callbacks, tag and placeholder, error and fallback
 * drawables.
 */
public interface TaskListener extends unnamed.Lifecycle {
    void attachRequest(RequestTarget request);
    void setCallback(RequestCallback2 cb);

    RequestTarget getRequest();

    void removeCallback(RequestCallback2 cb);

    void setTag(Object tag);

    void setPlaceholder(Drawable placeholder);

    void setErrorDrawable(Drawable errorDrawable);

    void setFallbackDrawable(Drawable fallbackDrawable);
}
