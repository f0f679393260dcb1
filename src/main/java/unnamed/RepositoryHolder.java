package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {

    public final GraphCallback repository;
    public final CameraStateAdapter config;
    public final Scheduler scheduler;
    public final GraphCallback fallbackRepository;

    /*
     * The providers the lazy holders read (ConfigMapProvider): the camera graph, and the map from
     * each stream config to its output surface. Set by the use-case camera component that builds
     * this holder.
     */
    public javax.inject.Provider callbackProvider;
    public javax.inject.Provider surfaceMapProvider;

    public final kotlin.Lazy primaryHolder;
    public final kotlin.Lazy lookupHolder;

    public RepositoryHolder(GraphCallback repository, CameraStateAdapter config, Scheduler scheduler, GraphCallback fallbackRepository) {
        this.repository = repository;
        this.config = config;
        this.scheduler = scheduler;
        this.fallbackRepository = fallbackRepository;

        this.primaryHolder = LazyFactory.create(new ConfigMapProvider(this, 0));
        this.lookupHolder = LazyFactory.create(new ConfigMapProvider(this, 1));
    }

    /**
     * Returns the lazily built primary store; fails if the holder yields null instead of a store.
     */
    public final PrimaryStore getPrimary() {
        Object value = primaryHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (PrimaryStore) value;
    }

    // Copies the code mapped to each key; keys without a mapping are skipped
    public final LinkedHashSet collectUnique(List list) {
        LinkedHashSet uniqueCodes = new LinkedHashSet();
        Iterator iteratorInstance = list.iterator();
        while (iteratorInstance.hasNext()) {
            Object elem = iteratorInstance.next();
            OutputSurface key = (OutputSurface) elem;
            // The lookup map is fetched through the lazy holder on each element, so the first call
            // triggers its construction.
            Map lookup = (Map) lookupHolder.getValue();
            IntCode prev = (IntCode) lookup.get(key);
            if (prev == null) continue;
            int value = prev.value;
            // The set keeps insertion order and drops codes equal to one already added, so the
            // result may be shorter than the input list.
            uniqueCodes.add(new IntCode(value));
        }
        return uniqueCodes;
    }
}
