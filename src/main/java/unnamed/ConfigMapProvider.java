/*
 * Serves one of two values, chosen by variant, both as a Kotlin Function0 and as a javax.inject
 * Provider. Variant 0 returns whatever the holder's callback provider gives. Any other variant
 * maps each output surface to the id of the stream graph item for that surface's stream config,
 * and hands the map to FlowBuilder.build. A new map is built on every call, read from the holder's
 * primary stream graph at that moment.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigMapProvider implements kotlin.jvm.functions.Function0, javax.inject.Provider {
    public final int variant;
    public final RepositoryHolder holder;

    public ConfigMapProvider(RepositoryHolder holder, int i) {
        this.variant = i;
        this.holder = holder;
    }

    /** The value, as a lazy holder's initializer and as a provider hand it out. */
    @Override
    public final Object invoke() {
        return get2();
    }

    @Override
    public final Object get() {
        return get2();
    }

    // The value of this variant.
    public final Object get2() {
        switch (this.variant) {
            case 0:
                return (CompleterCallback) this.holder.callbackProvider.get();
            default:
                // LinkedHashMap keeps the surface map's iteration order in the result.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                RepositoryHolder repositoryHolder = this.holder;
                Object obj = repositoryHolder.surfaceMapProvider.get();
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    StreamConfig streamConfig = (StreamConfig) entry.getKey();
                    OutputSurface outputSurface = (OutputSurface) entry.getValue();
                    StreamGraphImpl itemList = repositoryHolder.getPrimary().itemList;
                    itemList.getClass();
                    Intrinsics.checkNotNullParameter(streamConfig, "config");
                    Item item = (Item) itemList.itemsByConfig.get(streamConfig);
                    // A config with no item in the primary graph is left out, so the result can
                    // have fewer entries than the surface map.
                    if (item != null) {
                        int i = item.id;
                        linkedHashMap.put(outputSurface, new IntCode(i));
                    }
                }
                return FlowBuilder.build(linkedHashMap);
        }
    }
}
