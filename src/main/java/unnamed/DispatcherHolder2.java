/*
 * On first load, schedules a configuration task on the default executor through the shared
 * executor registry.
 */
package unnamed;

public abstract class DispatcherHolder2 {
    public static volatile ShapeResult sharedInstance;

    static {
        ExecutorRegistry registry = ExecutorRegistry.INSTANCE;
        SimpleExecutor executor = ThreadPool.defaultExecutor();
        // The task runs later on that executor, not during class initialization; sharedInstance is
        // not assigned here.
        ConfigTask task = new ConfigTask(2);
        registry.delegate.schedule(executor, new TaskAdapter(1, task));
    }
}
