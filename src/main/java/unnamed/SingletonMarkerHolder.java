package unnamed;

public final class SingletonMarkerHolder
implements Marker {
    public static final SingletonMarkerHolder INSTANCE = new SingletonMarkerHolder();

    /** The marker type this instance stands for (an annotation instance must say which). */
    @Override
    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return Marker.class;
    }
}
