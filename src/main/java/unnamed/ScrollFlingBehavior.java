/*
 * Fling step that runs a decay through a ScrollDelegate, taking its direction and conversions from
 * the given PermissionFlow.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class ScrollFlingBehavior implements androidx.compose.foundation.gestures.ScrollScope {
    public final PermissionFlow scrollScope;
    public final ScrollDelegate decay;

    public ScrollFlingBehavior(PermissionFlow scrollScope, ScrollDelegate decay) {
        this.scrollScope = scrollScope;
        this.decay = decay;
    }

    @Override
    public final float scrollBy(float initialVelocity) {
        PermissionFlow scope = this.scrollScope;
        boolean canScroll = ((Boolean)scope.canScroll.get()).booleanValue();
        // A zero velocity, or a scope that can scroll, goes ahead; otherwise a
        // FlingCancellationException ends the fling. The velocity is converted and reversed if
        // needed before the decay, and the result is mapped back the same way.
        if(Math.abs(initialVelocity) == 0.0f || canScroll) {
            return scope.toFloat(scope.reverseIfNeeded(decay.scrollBy(2, scope.toOffset(scope.reverseIfNeeded(initialVelocity)))));
        }

        throw new FlingCancellationException();
    }
}
