/*
 * Caches one key view per holder: the first call builds a MapViewSet over backingMap, and later
 * calls return the same view.
 */
package unnamed;

/**
 * A multimap over its holder's backing map (Guava's map-based multimap): totalSize counts the
 * values; keys() / keySet() are the key view over the backing map.
 */
public abstract class BaseMapHolder {
    public int totalSize;
    /**
     * transient, so it is null after deserialization and is rebuilt on first use.
     */
    private transient MapViewSet keyView;

    public BaseMapHolder(int totalSize) {
        this.totalSize = totalSize;
    }

    public final MapViewSet keys() {
        MapViewSet view = keyView;
        if (view == null) {
            // Because of this cast, only a SerializableMapHolder can build the view; any other
            // subclass throws ClassCastException.
            SerializableMapHolder holder = (SerializableMapHolder) this;
            view = new MapViewSet(holder, holder.backingMap);
            keyView = view;
        }
        return view;
    }

    public final MapViewSet keySet() {
        return keys();
    }
}
