/*
 * Plain holder for the scope, view model holder and screen state that a resume effect captured. It
 * has no behaviour of its own, so callers read its public fields directly.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * What a lifecycle resume effect returns (Compose's LifecyclePauseOrDisposeEffectResult): the scope
 * it ran in, the view model it sends to and the screen state (MultiActionCallback kind 6). On pause
 * or dispose nothing is sent.
 */
public final class ResumeObserver {
    public final ObserverTarget scope;
    public final PipelineHolder holder;
    public final MutableState state;

    public ResumeObserver(ObserverTarget scope, PipelineHolder holder, MutableState state) {
        this.scope = scope;
        this.holder = holder;
        this.state = state;
    }
}
