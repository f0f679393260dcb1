/*
 * Single-method callback that asks an implementer to free what it holds, with no argument and no
 * result.
 */
package unnamed;

/** Told to release what it holds (TaskHolder's release step). */
public interface SurfaceListener {
    void release2();
}
