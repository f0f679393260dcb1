/*
 * RenderableSource backed by the given Renderable array, which is stored by reference.
 */
package unnamed;

public final class RenderableArray implements RenderableSource {
    public final Renderable[] items;

    public RenderableArray(Renderable[] items) {
        this.items = items;
    }
}
