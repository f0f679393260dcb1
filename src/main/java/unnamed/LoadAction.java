/*
 * A stateless Callable whose call() always returns null. One shared INSTANCE serves every caller,
 * because there is no state to keep apart.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * The preload task a detector schedules when it is created (ML Kit's MobileVisionBase): the
 * client's schedule loads the model before it runs any task, so the task itself has nothing left
 * to do and yields no result.
 */
public final class LoadAction implements Callable<Object> {
    public static final LoadAction INSTANCE = new LoadAction();

    private LoadAction() {
    }

    @Override
    public Object call() {
        return null;
    }
}
