package unnamed;

import androidx.compose.foundation.gestures.FlingCancellationException;

public final class ScrollFlingBehavior implements FlingHandler {
    public final Dispatcher2 scrollScope;
    public final ScrollDelegate decay;

    public ScrollFlingBehavior(Dispatcher2 scrollScope, ScrollDelegate decay) {
        this.scrollScope = scrollScope;
        this.decay = decay;
    }

    @Override
    public final float performFling(float initialVelocity) {
        Dispatcher2 scope = this.scrollScope;
        boolean canScroll = ((Boolean)scope.canScroll.get()).booleanValue();
        if(Math.abs(initialVelocity) == 0.0f || canScroll) {
            return scope.offsetToFloat(scope.reverseOffsetIfNeeded(decay.scrollBy(2, scope.toOffset(scope.reverseIfNeeded(initialVelocity)))));
        }

        throw new FlingCancellationException();
    }
}
