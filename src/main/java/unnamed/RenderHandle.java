package unnamed;

/**
 * The renderer a GlViewHost draws its GL surface with. Nothing calls a member of it.
 */
public interface RenderHandle {
}
