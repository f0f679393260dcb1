/*
 * Keeps the given PagingData and a flow of it that is cached in the given scope, so collectors
 * share one paging stream. A null parent is rejected before anything is stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityController {

    public final androidx.paging.PagingData parent;
    public final kotlinx.coroutines.flow.Flow repository;

    public ActivityController(kotlinx.coroutines.CoroutineScope wrapper, androidx.paging.PagingData parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        // Paging's multicast of parent (MulticastedPagingData) is internal: its public form, cachedIn.
        repository = androidx.paging.CachedPagingDataKt.cachedIn(kotlinx.coroutines.flow.FlowKt.flowOf(parent), wrapper);
    }
}
