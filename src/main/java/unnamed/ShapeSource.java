/*
 * The size comes from the getters; getValues returns an untyped Map whose keys and values the
 * caller casts, and refresh places the children again.
 */
package unnamed;

import java.util.Map;

/**
 * A measured layout's result as a subcomposition wraps it (Compose's MeasureResult role): its size,
 * its alignment values and bounds callback, and refresh, which places its children again.
 */
public interface ShapeSource {
    int getWidth();

    int getHeight();

    Map getValues();

    ResultCallback2 getBounds();

    void refresh();
}
