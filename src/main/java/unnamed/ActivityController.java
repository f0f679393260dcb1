package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityController {

    public final RequestParams parent;
    public final SourceWrapper repository;

    /**
     * parent must not be null; the repository wraps parent's source together with the given
     * wrapper.
     */
    public ActivityController(Wrapper wrapper, RequestParams parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
        repository = new SourceWrapper(parent.source, wrapper);
    }
}
