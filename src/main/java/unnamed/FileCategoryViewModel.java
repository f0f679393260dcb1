/*
 * Keeps three category lists in one Triple and returns one of them by category key; all three
 * start as the same empty list until categoryLists is replaced. It also sets up an event
 * SharedFlow and wraps it in an IdleDispatcher.
 */
package unnamed;

import android.app.Application;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import androidx.lifecycle.AndroidViewModel;

public final class FileCategoryViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Created with no replay and no extra buffer. Late collectors miss past events, and with
     * SUSPEND an emit waits for the active collectors.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow events;
    public final IdleDispatcher eventsFlow;
    /** The albums tab's three rows: smart, general, shared with me. */
    public kotlin.Triple categoryLists;

    public FileCategoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventsFlow = new IdleDispatcher(events);
        // A single shared empty list fills all three slots.
        List list = EmptyList.INSTANCE;
        categoryLists = new kotlin.Triple(list, list, list);
    }

    public final List getItemsByCategory(String str) {
        // Calling hashCode on a null key throws NullPointerException. Each case value is the hash
        // of the string checked under it, and equals confirms the match. For example, "smart"
        // gives the first list, "general" the second and "share_to_me" the third. Any other key,
        // even one whose hash collides, falls through to the empty list.
        int hashCode = str.hashCode();
        String str2 = "share_to_me";
        switch (hashCode) {
            case -80148248:
                if (str.equals("general")) {
                    return (List) categoryLists.getSecond();
                }
                break;
            case 109549001:
                if (str.equals("smart")) {
                    return (List) categoryLists.getFirst();
                }
                break;
            case 407805308:
                if (str.equals(str2)) {
                    return (List) categoryLists.getThird();
                }
                break;
        }
        return EmptyList.INSTANCE;
    }
}
