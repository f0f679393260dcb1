/*
 * Java form of a suspend task run: continuation last, returning the result or the suspension
 * marker.
 */
package unnamed;

import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity;
import kotlin.coroutines.Continuation;

/** Runs a task in a suspend call (TaskContinuation is its state machine). */
public interface SuspendTaskRunner {
    Object runTask(TaskEntity task, Object a, Object b, Object c, Continuation continuation);
}
