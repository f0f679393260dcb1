/*
 * Accumulates layer holders in insertion order in a public list. Two public status fields sit
 * beside it, and callers read and write them directly.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects the clip layers of a text's links (MultiActionCallback kind 17): addLayer keeps each;
 * flags carries the sink's change bits (0x4000 once any layer was added).
 */
public final class StyleMeasureSink {
    public final ArrayList<LayerHolder> layers = new ArrayList<>();
    public int flags;
    public boolean layerFlagSet;

    public final void addLayer(LayerHolder layer) {
        // Duplicates are kept; addLayer does not change flags or layerFlagSet.
        layers.add(layer);
    }
}
