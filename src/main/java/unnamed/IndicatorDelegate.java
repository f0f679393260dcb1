/*
 * Base for animators that drive a fixed number of ActiveIndicator segments. The constructor
 * creates one segment per count, so items.size() equals indicatorCount, and a count of 0 leaves
 * the list empty. Subclasses implement the start, stop, reset, cancel and restart steps and the
 * callback registration.
 */
package unnamed;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.List;

/**
 * The animator of an indeterminate progress indicator (Material's IndeterminateAnimatorDelegate):
 * it moves its indicator segments (items, as many as the constructor says) and is started, stopped,
 * reset and cancelled by the drawable that owns it.
 */
public abstract class IndicatorDelegate {
    public final List items;

    public IndicatorDelegate(int indicatorCount) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < indicatorCount; i++) {
            list.add(new ActiveIndicator());
        }
        this.items = list;
    }

    /** Told when the animators finish their current cycle (after a stop was requested). */
    public abstract void onRegistered(Animatable2Compat.AnimationCallback callback);

    public abstract void resetState();

    public abstract void cancelAnimator();

    public abstract void restartAnimator();

    public abstract void startAnimation();

    public abstract void stopAnimation();
}
