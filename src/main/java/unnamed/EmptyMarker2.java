package unnamed;

/**
 * Adds no members; only its type and the Marker interface matter.
 */
public final class EmptyMarker2 implements Marker {

    /** The marker type this instance stands for (an annotation instance must say which). */
    @Override
    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return Marker.class;
    }
}
