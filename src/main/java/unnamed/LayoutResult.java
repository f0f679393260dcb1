package unnamed;

/** What a LayoutResolver gives for a LayoutSpec; declares nothing the callers use. */
public interface LayoutResult {
}
