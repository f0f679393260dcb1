/*
 * Declares lifecycle callbacks for an androidx Transition. By default, onTransitionBegin simply
 * forwards to onTransitionStart.
 */
package unnamed;

import androidx.transition.Transition;

public interface TransitionCallbacks {
	default void onTransitionBegin(Transition transition) {
		onTransitionStart(transition);
	}

	void onTransitionStart(Transition transition);

	void onTransitionEnd(Transition transition);

	void onTransitionCancel(Transition transition);

	void onReset();

	void onDispose();
}
