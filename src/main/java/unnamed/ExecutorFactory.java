package unnamed;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;

/** The transport's single background executor (datatransport's ExecutionModule). */
public final class ExecutorFactory implements ValueProvider {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    private ExecutorFactory() {
    }

    @Override
    public Object get() {
        return ExecutionModule_ExecutorFactory.executor();
    }
}
