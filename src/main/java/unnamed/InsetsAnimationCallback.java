/*
 * Keeps a ViewInfoState's insets current through both the insets listener and the insets animation
 * callbacks. onApplyInsets stores the latest insets as pending and always updates the system bars
 * state. Between onPrepare and onStart it defers, posting itself on API 30 so that run applies the
 * pending insets later. needsDispatch and animationEnded decide which path applies the insets, and
 * onProgress forwards each animated frame. Insets are reported consumed when the owner's
 * consumeInsets is set.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends AnimationCallbackBase
        implements Runnable, InsetsListener, View.OnAttachStateChangeListener
{
    public final ViewInfoState owner;
    // pendingInsets is pending while an animation is running.
    public InsetsSnapshot pendingInsets;
    public boolean needsDispatch;
    public boolean animationEnded;

    public InsetsAnimationCallback(ViewInfoState owner) {
        super(!owner.consumeInsets ? 1 : 0);
        this.owner = owner;
    }

    @Override
    public final void onEnd(InterpolatorCompat animation) {
        needsDispatch = false;
        animationEnded = false;

        InsetsSnapshot insets = pendingInsets;
        // A final update happens only for an animation with a positive duration and stored insets.
        // pendingInsets is cleared either way.
        if (
            animation.impl.getDurationMillis() > 0 &&
            insets != null
        ) {
            InsetsHolder holder = insets.impl;
            owner.imeState.setValue(InsetsConverter.convert(holder.get(8)));
            owner.systemBarsState.setValue(InsetsConverter.convert(holder.get(8)));
            ViewInfoState.updateInsets(owner,insets);
        }
        pendingInsets = null;
    }

    @Override
    public final void onPrepare(InterpolatorCompat animation) {
        needsDispatch = true;
        animationEnded = true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List runningAnimations) {
        ViewInfoState.updateInsets(owner,insets);
        return owner.consumeInsets ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final Logger2 onStart(InterpolatorCompat animation, Logger2 bounds) {
        needsDispatch = false;
        return bounds;
    }

    @Override
    public final void run() {
        // Posted from onApplyInsets. It acts only if onStart hasn't cleared needsDispatch in the
        // meantime.
        if (needsDispatch) {
            needsDispatch = false;
            animationEnded = false;

            InsetsSnapshot insets = pendingInsets;
            if (insets != null) {
                InsetsHolder holder = insets.impl;
                owner.imeState.setValue(InsetsConverter.convert(holder.get(8)));

                ViewInfoState.updateInsets(owner, insets);
                pendingInsets = null;
            }
        }
    }

    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        pendingInsets = insets;
        ViewInfoState _this = this.owner;

        InfoDivider infoDivider = _this.systemBarsState;
        InsetsHolder holder = insets.impl;
        infoDivider.setValue(InsetsConverter.convert(holder.get(8)));

        if (needsDispatch) {
            // Only API 30 posts the deferred apply. On other versions the insets wait for the
            // animation callbacks.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!animationEnded) {
            _this.imeState.setValue(InsetsConverter.convert(holder.get(8)));
            ViewInfoState.updateInsets(_this, insets);
        }
        return _this.consumeInsets ? InsetsSnapshot.CONSUMED : insets;
    }
}
