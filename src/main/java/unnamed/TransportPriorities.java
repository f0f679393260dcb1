/*
 * Converts the app's priority enum to the int that the transport runtime stores.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * The transport runtime's PriorityMapping: toInt gives the int stored for a priority
 * (in the job extras and the transport_contexts table); t14 mirrors the library's Priority.
 */
public final class TransportPriorities {
    private TransportPriorities() {
    }

    public static int toInt(t14 priority) {
        // Matching goes by constant name, so t14's names must equal Priority's; an unknown name
        // makes valueOf throw IllegalArgumentException.
        return PriorityMapping.toInt(Priority.valueOf(priority.name()));
    }
}
