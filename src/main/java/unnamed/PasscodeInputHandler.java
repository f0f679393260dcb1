/*
 * One callback type whose behaviour is fixed by the index given at construction; every branch acts
 * on a LockedEditActivity. Index 0 lights the four passcode dots from the typed length. Index 1
 * cancels a pending job and resets the views when a single character is typed. Any other index
 * handles a Boolean check result. On success it moves the view model's step forward or launches a
 * PasscodeResultLambda, depending on status; on failure it shakes and disables the header, shows
 * an error and stores a new job in viewModelFactory for index 1 to cancel.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.velveza.libraryasustorpasscodelock.ui.LockedEditActivity;

public final class PasscodeInputHandler implements ResultCallback2 {
    public final int index;
    public final LockedEditActivity activity;

    public PasscodeInputHandler(LockedEditActivity lockedEditActivity, int index) {
        this.index = index;
        this.activity = lockedEditActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // The index is read on every call; 0 and 1 expect a String and any other index a Boolean,
        // so a mismatched argument throws ClassCastException.
        int selector = this.index;
        kotlin.Unit unit = Unit2.INSTANCE;
        LockedEditActivity lockedEditActivity = this.activity;
        switch (selector) {
            case 0: {
                String word = (String)object;
                int resultCode = LockedEditActivity.RESULT_CANCELLED;
                View firstDot = (ImageView) lockedEditActivity.getBinding().indicator.dot1;
                NullChecks.checkNotNull(word);
                // Dot n is enabled once the text has at least n characters: "12" enables dot1 and
                // dot2, and five characters still enable only the four.
                firstDot.setEnabled(word.length() > 0);
                ((ImageView) lockedEditActivity.getBinding().indicator.dot2).setEnabled(word.length() >= 2);
                ((ImageView) lockedEditActivity.getBinding().indicator.dot3).setEnabled(word.length() >= 3);
                ((ImageView) lockedEditActivity.getBinding().indicator.dot4).setEnabled(word.length() >= 4);
                return unit;
            }
            case 1: {
                String text = (String)object;
                int resultCode = LockedEditActivity.RESULT_CANCELLED;
                // Only a text of exactly one character acts; empty or longer text returns without
                // change.
                if (text.length() != 1) return unit;
                // viewModelFactory holds the job launched by the failure branch below, and it may
                // be null.
                kotlinx.coroutines.Job coroutineJob = lockedEditActivity.viewModelFactory;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                }
                lockedEditActivity.resetViews();
                return unit;
            }
            default: {
                Boolean b = (Boolean)object;
                int resultCode = LockedEditActivity.RESULT_CANCELLED;
                if (b.booleanValue()) {
                    String status = lockedEditActivity.getViewModel().status;
                    // Switches on the status hash, with equals confirming each match; a status
                    // that matches none of the three strings does nothing.
                    switch (status.hashCode()) {
                        case 6102846: {
                            // A REVOKE status launches variant 1 on the main dispatcher at once,
                            // with no step change.
                            if (!status.equals("LOCK_ENTRANCE_STATUS_REVOKE")) break;
                            kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lockedEditActivity);
                            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                            CoroutineLauncher2.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), null, new PasscodeResultLambda(lockedEditActivity, null, 1), 2);
                            break;
                        }
                        case -358402501: {
                            if (!status.equals("LOCK_ENTRANCE_STATUS_ENABLE")) break;
                            // ENABLE takes two entries: step 0 advances to 2 and calls resetViews,
                            // step 2 launches variant 0, and any other step does nothing.
                            switch (lockedEditActivity.getViewModel().step) {
                                default: {
                                    break;
                                }
                                case 2: {
                                    kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lockedEditActivity);
                                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                                    CoroutineLauncher2.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), null, new PasscodeResultLambda(lockedEditActivity, null, 0), 2);
                                    break;
                                }
                                case 0: {
                                    lockedEditActivity.getViewModel().step = 2;
                                    lockedEditActivity.resetViews();
                                    break;
                                }
                            }
                            break;
                        }
                        case -831090313: {
                            if (!status.equals("LOCK_ENTRANCE_STATUS_RESET")) break;
                            // RESET takes three entries: step 0 goes to 1 and step 1 goes to 2,
                            // each followed by resetViews, and step 2 launches variant 2.
                            switch (lockedEditActivity.getViewModel().step) {
                                default: {
                                    break;
                                }
                                case 2: {
                                    kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lockedEditActivity);
                                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                                    CoroutineLauncher2.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), null, new PasscodeResultLambda(lockedEditActivity, null, 2), 2);
                                    break;
                                }
                                case 1: {
                                    lockedEditActivity.getViewModel().step = 2;
                                    lockedEditActivity.resetViews();
                                    break;
                                }
                                // As the last case, it ends the switch without a break.
                                case 0: {
                                    lockedEditActivity.getViewModel().step = 1;
                                    lockedEditActivity.resetViews();
                                }
                            }
                        }
                    }
                } else {
                    ImageView imageView = (ImageView) lockedEditActivity.getBinding().header.icon;
                    Animation animation = AnimationUtils.loadAnimation(lockedEditActivity, AnimResources.shake);
                    // CycleInterpolator(5) repeats the shake five times within the animation's
                    // duration.
                    animation.setInterpolator(new CycleInterpolator(5.0f));
                    imageView.startAnimation(animation);
                    TextView textView = (TextView) lockedEditActivity.getBinding().header.message;
                    // Step 2 shows the not-matched message; any other step shows the
                    // incorrect-passcode message.
                    String message = lockedEditActivity.getViewModel().step == 2 ? lockedEditActivity.getString(StringResources.lib_passcode_lock_error_passcode_not_matched_please_enter_again) : lockedEditActivity.getString(StringResources.lib_passcode_lock_error_passcode_incorrect_message);
                    NullChecks.checkNotNull(message);
                    textView.setText(message);
                    ((ImageView) lockedEditActivity.getBinding().header.icon).setEnabled(false);
                    ((TextView) lockedEditActivity.getBinding().header.message).setEnabled(false);
                    kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lockedEditActivity);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    // The job is kept in viewModelFactory so that a following one-character input
                    // (index 1) can cancel it.
                    lockedEditActivity.viewModelFactory = CoroutineLauncher2.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), null, new CoroutineStateMachine(24, lockedEditActivity, null), 2);
                }
                return unit;
            }
        }
    }
}
