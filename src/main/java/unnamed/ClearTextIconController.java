/*
 * Drives a clear-text end icon for an input layout by supplying its icon, description and
 * listeners, and by animating it in or out. Visibility comes from shouldShowEndIcon, which reads
 * the attached edit text's focus and text together with the layout's suffix text. setEditText
 * pushes that result straight to the layout, while onAttach and onVisibilityChanged route a
 * visibility into animateEndIcon. createAnimators has to run before animateEndIcon, because both
 * animator fields start null and animateEndIcon uses them without a null check. Durations and
 * interpolators are resolved once, from theme attributes, in the constructor.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class ClearTextIconController extends EndIconController {

    /**
     * The same focusListener is returned for both the end icon and the edit text, so focus changes
     * on either view reach one handler.
     */
    public final ClickHandler clearClickListener = new ClickHandler(5, this);
    public EditText editText;
    public final FocusChangeHandler focusListener = new FocusChangeHandler(0, this);
    public final int hideDuration;
    public final TimeInterpolator hideInterpolator;
    public ValueAnimator hideAnimator;
    public final int showDuration;
    public final TimeInterpolator showInterpolator;
    public AnimatorSet showAnimator;

    /**
     * Animates toward the computed visibility only when the layout has no suffix text; with a
     * suffix set, this call does nothing.
     */
    @Override
    public final void onAttach() {
        if (endLayout.suffixText != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    public final int getContentDescriptionRes() {
        return MaterialStrings.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconRes() {
        return MaterialDrawables.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return focusListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusChangeListener() {
        return focusListener;
    }

    /**
     * The field is stored before shouldShowEndIcon runs, because that method reads editText and
     * returns false while it is null.
     */
    @Override
    public final void setEditText(EditText editText_) {
        editText = editText_;
        textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    /**
     * Uses the opposite guard to onAttach: the given flag is animated only when suffix text is
     * present and is ignored otherwise.
     */
    @Override
    public final void onVisibilityChanged(boolean z) {
        if (endLayout.suffixText == null) {
            return;
        }
        animateEndIcon(z);
    }

    @Override
    public final void createAnimators() {
        // The first show animator runs 0.8 to 1.0 using the hide interpolator and hide duration,
        // and it reports through update handler kind 1.
        ValueAnimator valueAnimator_1 = ValueAnimator.ofFloat(0.8F, 1.0F);
        TimeInterpolator timeInterpolator2 = hideInterpolator;
        valueAnimator_1.setInterpolator(timeInterpolator2);
        int hideDuration = this.hideDuration;
        valueAnimator_1.setDuration(hideDuration);
        valueAnimator_1.addUpdateListener(new AnimationUpdateHandler(this, 1));

        // The second show animator runs 0.0 to 1.0 on the show interpolator and duration, and it
        // reports through update handler kind 0.
        ValueAnimator valueAnimator_2 = ValueAnimator.ofFloat(0.0F, 1.0F);
        TimeInterpolator timeInterpolator1 = showInterpolator;
        valueAnimator_2.setInterpolator(timeInterpolator1);
        int showDuration = this.showDuration;
        valueAnimator_2.setDuration(showDuration);
        valueAnimator_2.addUpdateListener(new AnimationUpdateHandler(this, 0));

        AnimatorSet animatorSet_1 = new AnimatorSet();
        showAnimator = animatorSet_1;
        animatorSet_1.playTogether(valueAnimator_1, valueAnimator_2);
        showAnimator.addListener(new AnimationStateHandler(this, 0));

        // The hide animator runs the 0-to-1 range backwards on the show interpolator and duration,
        // and it feeds the same update handler kind 0.
        ValueAnimator valueAnimator_3 = ValueAnimator.ofFloat(1.0F, 0.0F);
        valueAnimator_3.setInterpolator(timeInterpolator1);
        valueAnimator_3.setDuration(showDuration);
        valueAnimator_3.addUpdateListener(new AnimationUpdateHandler(this, 0));
        hideAnimator = valueAnimator_3;
        valueAnimator_3.addListener(new AnimationStateHandler(this, 1));
    }

    @Override
    public final void postUpdateEndIcon() {
        View view = editText;
        if (view != null) {
            PostLayoutRunnable postLayoutRunnable = new PostLayoutRunnable(13, this);
            view.post(postLayoutRunnable);
        }
    }

    public final void animateEndIcon(boolean visible) {
        // Already in the requested state: jump to the end instead of animating.
        boolean skipAnimation = endLayout.isEndIconVisible() == visible;

        // A show request is ignored while the show set is already running, but a hide request
        // always cancels the show set and restarts the hide animator.
        if (visible && !showAnimator.isRunning()) {
            hideAnimator.cancel();
            showAnimator.start();
            // Calling end() right after start() also delivers the state handler's end callback, so
            // listeners see the same completion as after a full run.
            if (skipAnimation) {
                showAnimator.end();
            }
        } else if (!visible) {
            showAnimator.cancel();
            hideAnimator.start();
            if (skipAnimation) {
                hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        View editText = this.editText;
        if (editText == null) {
            return false;
        } else {
            boolean hasFocus = editText.hasFocus() || endIconView.hasFocus();

            EditText et = this.editText;
            boolean hasText = et.getText().length() > 0;

            boolean hasSuffix = endLayout.suffixText != null;

            // For example, with focus, empty text and no suffix the result is false, and with
            // focus and "a" typed it is true. Without focus on either the edit text or the icon,
            // the result is false whatever the text is.
            return hasFocus && (hasText || hasSuffix);
        }
    }

    public ClearTextIconController(EndIconLayout endIconLayout) {
        super(endIconLayout);
        Context context = endIconLayout.getContext();
        // Both durations read the same theme attribute and differ only in their fallbacks: 100 ms
        // for show and 150 ms for hide.
        this.showDuration = MotionResolver.resolveDuration(context, MaterialAttrs.motionDurationShort3, 100);
        Context context_1 = endIconLayout.getContext();
        this.hideDuration = MotionResolver.resolveDuration(context_1, MaterialAttrs.motionDurationShort3, 150);
        Context context_2 = endIconLayout.getContext();
        TimeInterpolator timeInterpolator = MotionInterpolators.LINEAR;
        this.showInterpolator = MotionResolver.resolveInterpolator(context_2, MaterialAttrs.motionEasingLinearInterpolator, timeInterpolator);
        Context context_3 = endIconLayout.getContext();
        // If the theme gives no curve, show falls back to a linear curve and hide falls back to
        // the emphasized one.
        this.hideInterpolator = MotionResolver.resolveInterpolator(context_3, MaterialAttrs.motionEasingEmphasizedInterpolator, MotionInterpolators.EMPHASIZED);
    }
}
