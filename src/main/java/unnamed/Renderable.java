package unnamed;

/** One item a RenderableArray holds; declares nothing the callers use. */
public interface Renderable {
}
