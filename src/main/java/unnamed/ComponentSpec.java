package unnamed;

/** The animation spec of one component of an animated vector (Compose's FloatAnimationSpec). */
public interface ComponentSpec {
}
