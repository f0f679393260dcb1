/*
 * Shows a TrieMapBuilder as a live set. Size, clear, membership, iteration and removal all go
 * straight to the builder, so a change made through the view shows in the map and the other way
 * round. Adding is always refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Set view over a {@link TrieMapBuilder}: its entries when {@code kind} is 0, its keys otherwise.
 */
public final class MapView extends AbstractSizedSet {
    public final int kind;
    public final TrieMapBuilder map;

    public MapView(int kind, TrieMapBuilder map) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int computeSize() {
        switch (kind) {
            case 0:
                return map.getSize();
            default:
                return map.getSize();
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter((Map.Entry) element, "element");
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0: {
                boolean isEntry = element instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) element;
                    TrieMapBuilder map = this.map;
                    NullChecks.checkNotNullParameter(map, "map");
                    // map.get returns null both for a missing key and for a key mapped to null, so
                    // containsKey tells the two apart. With the map {a→null}, the entry (a,null)
                    // is found, while (b,null) and (a,1) are not.
                    Object value = map.get(entry.getKey());
                    if (value != null) {
                        found = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            }
            default:
                return map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                TrieMapBuilder map = this.map;
                // Entries are walked by BuilderEntryIterator over the live builder.
                return new BuilderEntryIterator(map);
            }
            default: {
                TrieMapBuilder map = this.map;
                NullChecks.checkNotNullParameter(map, "builder");
                // The key iterator is given a fixed array of eight NodeKeyIterator objects, all
                // made up front.
                NodeIterator[] nodeIterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new NodeKeyIterator(1);
                }
                return new BuilderKeyIterator(map, nodeIterators);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0: {
                boolean removed;
                if (!(element instanceof Map.Entry)) {
                    removed = false;
                } else {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // An entry is removed only when its key is currently mapped to this exact
                    // value. For example, removing (a,2) leaves a→1 in place and returns false.
                    removed = map.remove(key, value);
                }
                return removed;
            }
            default: {
                TrieMapBuilder map = this.map;
                boolean removed;
                // containsKey is tested first because the return value of remove cannot report
                // presence when the key is mapped to null. A key mapped to null is therefore still
                // removed, and the method returns true.
                if (map.containsKey(element)) {
                    map.remove(element);
                    removed = true;
                } else {
                    removed = false;
                }
                return removed;
            }
        }
    }
}
