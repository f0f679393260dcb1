package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * The transport runtime's PriorityMapping: a gives the int stored for a priority
 * (in the job extras and the transport_contexts table); t14 mirrors the library's Priority.
 */
public final class hy3 {
    private hy3() {
    }

    public static int a(t14 priority) {
        return PriorityMapping.toInt(Priority.valueOf(priority.name()));
    }
}
