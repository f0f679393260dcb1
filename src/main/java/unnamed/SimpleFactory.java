/*
 * Provides the datatransport scheduling configuration through ValueProvider. The module factory is
 * built once per instance and wired to the event clock factory, and each get call delegates to it.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;

/** Kind 14: the upload scheduling configuration (datatransport's SchedulingConfigModule). */
public final class SimpleFactory implements ValueProvider {
    public final int kind;
    private final SchedulingConfigModule_ConfigFactory factory = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create());

    public SimpleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
