package unnamed;

/** A source of Renderable items (RenderableArray); declares nothing the callers use. */
public interface RenderableSource {
}
