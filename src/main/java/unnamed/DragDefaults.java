/*
 * Holds the shared spring spec a drag settles with; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/**
 * Defaults of the drag gesture copy: the settle spring (Compose's spring() defaults: stiffness
 * 1500 = Spring.StiffnessMedium, damping ratio 1 = no bounce).
 */
public final class DragDefaults {
    public static final MotionSpec defaultSpec = new MotionSpec(1500.0f, 1.0f);

    private DragDefaults() {
    }
}
