package unnamed;

public final class SingletonMarkerHolder
implements Marker {
    public static final SingletonMarkerHolder INSTANCE = new SingletonMarkerHolder();
}
