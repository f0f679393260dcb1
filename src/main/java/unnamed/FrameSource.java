/*
 * A single getter returning Object, so callers cast the brush themselves.
 */
package unnamed;

/** A text foreground's brush (null for a plain colour). */
public interface FrameSource {
    Object getFrame();
}
