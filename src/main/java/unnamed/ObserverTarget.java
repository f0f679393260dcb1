package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The scope a lifecycle resume effect runs in (LifecycleResumePauseEffectScope): DispatchLambda
 * kind 5 hands it to the effect on every ON_RESUME. LifecycleEffectScope is the one the app makes.
 */
public interface ObserverTarget extends LifecycleOwner {
}
