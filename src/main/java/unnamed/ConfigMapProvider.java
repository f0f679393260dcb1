package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * variant 0 supplies the completer callback; any other variant builds a map from output surface to
 * item id.
 */
public final class ConfigMapProvider implements ValueSupplier {
    public final int variant;
    public final RepositoryHolder holder;

    public ConfigMapProvider(RepositoryHolder holder, int i) {
        this.variant = i;
        this.holder = holder;
    }

    @Override
    public final Object get2() {
        switch (this.variant) {
            case 0:
                return (CompleterCallback) this.holder.callbackProvider.get();
            default:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                RepositoryHolder repositoryHolder = this.holder;
                Object obj = repositoryHolder.surfaceMapProvider.get();
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    StreamConfig streamConfig = (StreamConfig) entry.getKey();
                    OutputSurface outputSurface = (OutputSurface) entry.getValue();
                    ItemList itemList = repositoryHolder.getPrimary().itemList;
                    itemList.getClass();
                    Intrinsics.checkNotNullParameter(streamConfig, "config");
                    // Surfaces whose stream config has no item in the primary item list are left
                    // out of the map.
                    Item item = (Item) itemList.itemsByConfig.get(streamConfig);
                    if (item != null) {
                        int i = item.id;
                        linkedHashMap.put(outputSurface, new ItemId(i));
                    }
                }
                // A LinkedHashMap keeps the same order as the source surface map.
                return FlowBuilder.build(linkedHashMap);
        }
    }
}
