/*
 * Bridges a ConfigTask to the androidx Consumer interface: each QuirkSettings value passed to
 * accept reaches the task unchanged and at once, in the order the values arrive.
 */
package unnamed;

import androidx.camera.core.impl.QuirkSettings;

/**
 * Hands each quirk settings it observes on to its task (camera-core's ObserverToConsumerAdapter
 * role, kind 1: the task is a ConfigTask).
 */
public final class TaskAdapter implements androidx.core.util.Consumer<QuirkSettings> {
    public final int kind;
    public final ConfigTask task;

    public TaskAdapter(int kind, ConfigTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void accept(QuirkSettings settings) {
        this.task.accept(settings);
    }
}
