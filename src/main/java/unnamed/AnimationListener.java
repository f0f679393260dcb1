/*
 * Routes Animator callbacks to one of several targets, chosen by the animKind integer fixed at
 * construction. Each callback switches on animKind, casts target to the type that kind expects and
 * acts on it. Any kind a callback does not handle falls through to the adapter's own behaviour.
 * Kinds 0 and 1 handle two callbacks each, and every other handled kind reacts to just one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

// Animator listener whose behaviour is selected by animKind; target is the object
// the chosen variant acts on.
public final class AnimationListener
        extends AnimatorListenerAdapter {
    /**
     * Object the selected branch acts on; its runtime type must match what animKind expects,
     * because every handled branch casts it without a check and a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch: 0 ActionBarOverlayLayout, 1 AnimationCallbackHost, 2
     * BottomSheetBehavior, 3 RepeatingAnimation, 4 FocusRingDrawable, 5
     * LinearIndeterminateAnimator, 6 OffsetAnimationTarget, 7 SideSheetBehavior, 8 Transition; any
     * other value gets only the adapter's defaults.
     */
    public final int animKind;

    public AnimationListener(int animKind, Object target) {
        this.animKind = animKind;
        this.target = target;
    }
    @Override
    public void onAnimationStart(Animator animator) {
        switch (animKind) {
            case 1:
                AnimationCallbackHost _this = (AnimationCallbackHost) target;
                // Iterates over a copy of the callback list, so a callback that adds or removes
                // callbacks while being notified does not disturb this loop; size is read once
                // from the copy.
                ArrayList snapshot = new ArrayList(_this.callbacks);
                int size = snapshot.size();
                for (int i = 0; i < size; ++i) {
                    ((AnimationCallback) snapshot.get(i)).onAnimationStart(_this);
                }
                return;
            default:
                super.onAnimationStart(animator);
        }
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        switch (animKind) {
            case 0: {
                // The same two fields are reset on both end and cancel, so the layout ends up in
                // the same state however the animation stops.
                ActionBarOverlayLayout _this = (ActionBarOverlayLayout) target;
                _this.C0 = null;
                _this.m0 = false;
                return;
            }
            case 1: {
                AnimationCallbackHost _this = (AnimationCallbackHost) target;
                ArrayList snapshot = new ArrayList(_this.callbacks);
                int size = snapshot.size();
                for (int i = 0; i < size; ++i) {
                    ((AnimationCallback) snapshot.get(i)).onAnimationEnd(_this);
                }
                return;
            }
            case 2: {
                BottomSheetBehavior _this = (BottomSheetBehavior) target;
                // Calls Q with 5, then requests layout on the view held by Y0, but only when both
                // the reference and its referent are present.
                _this.Q(5);
                Reference ref = _this.Y0;
                if (ref != null && ref.get() != null) {
                    ((View) _this.Y0.get()).requestLayout();
                }
                return;
            }
            case 3: {
                RepeatingAnimation _this = (RepeatingAnimation) target;
                // Prepares the next repeat and then restarts the same animator from its own end
                // callback, so each end starts the animation again.
                _this.prepareRepeat();
                _this.animator.start();
                return;
            }
            case 6: {
                OffsetAnimationTarget _this = (OffsetAnimationTarget) target;
                // Resets both the view's translation and the target's offset to zero when the
                // animation ends.
                _this.view.setTranslationY(0.0f);
                _this.setOffset(0.0f);
                return;
            }
            case 7: {
                SideSheetBehavior _this = (SideSheetBehavior) target;
                // Mirrors kind 2 for the side sheet: calls x with 5, then requests layout on the
                // view in p0 only if that reference and its referent exist.
                _this.x(5);
                Reference ref = _this.p0;
                if (ref != null && ref.get() != null) {
                    ((View) _this.p0.get()).requestLayout();
                }
                return;
            }
            case 8: {
                Transition _this = (Transition) target;
                _this.o();
                // Removes this listener after calling o, so a later run of the same animator does
                // not call o again through this listener.
                animator.removeListener(this);
                return;
            }
            default:
                super.onAnimationEnd(animator);
        }
    }
    @Override
    public void onAnimationCancel(Animator animator) {
        switch (animKind) {
            case 0: {
                ActionBarOverlayLayout _this = (ActionBarOverlayLayout) target;
                _this.C0 = null;
                _this.m0 = false;
                return;
            }
            case 4: {
                // Unlike kind 0, this branch calls the adapter's cancel first, then sets k0 to 1
                // and invalidates the drawable so it redraws with that value.
                super.onAnimationCancel(animator);
                FocusRingDrawable _this = (FocusRingDrawable) target;
                _this.k0 = 1.0f;
                _this.invalidateSelf();
                return;
            }
            default:
                super.onAnimationCancel(animator);
        }
    }
    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (animKind) {
            case 5: {
                // Each repeat moves the indeterminate bar on to the spec's next indicator color.
                super.onAnimationRepeat(animator);
                LinearIndeterminateAnimator _this = (LinearIndeterminateAnimator) target;
                // With three colors the index steps 0, 1, 2, 0; the modulo keeps it inside the
                // color array, and started is set on every repeat.
                _this.segmentIndex = (_this.segmentIndex + 1) % _this.spec.indicatorColors.length;
                _this.started = true;
                return;
            }
            default:
                super.onAnimationRepeat(animator);
        }
    }
}
