package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that resumes delayed continuations on its own thread (ResultDispatch kind 16 runs
 * there and resumes the continuation without dispatching it again).
 */
public abstract class StateUpdate extends CoroutineDispatcher {
}
