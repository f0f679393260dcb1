/*
 * Bridges Glide's view-target callbacks to two abstract methods: a ready resource goes to
 * onResourceLoaded, and a cleared request goes to onCleared with its placeholder.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target bound to a view (Glide's CustomViewTarget) that hands the loaded resource to
 * onResourceLoaded and a clear to onCleared; a failed load is left to the subclass's own handling.
 */
public abstract class ViewBoundTarget extends CustomViewTarget<View, Object> {
    public ViewBoundTarget(View view) {
        super(view);
    }

    public abstract void onCleared(Drawable drawable);

    public abstract void onResourceLoaded(Object resource);

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        // After a clear, subclasses must stop showing the resource they received earlier, since
        // Glide may reuse it.
        onCleared(placeholder);
    }

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        // The transition is dropped, so no animation is applied here.
        onResourceLoaded(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
