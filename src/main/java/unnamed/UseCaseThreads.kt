package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The threads of one camera's use cases: the coroutine scope they run in (named after the camera
 * id), the background executor and the dispatcher over it.
 */
class UseCaseThreads(
    @JvmField val scope: CoroutineScope,
    @JvmField val backgroundExecutor: Executor,
    @JvmField val backgroundDispatcher: CoroutineDispatcher,
)
