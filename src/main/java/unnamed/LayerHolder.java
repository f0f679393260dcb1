/*
 * Immutable wrapper of one Layer, passed on as a link's clip.
 */
package unnamed;

/** A Layer handed to a StyleMeasureSink as the clip of a link (MultiActionCallback kind 17). */
public final class LayerHolder {
    public final Layer layer;

    public LayerHolder(Layer layer) {
        this.layer = layer;
    }
}
