/*
 * A single-method hook that receives the GL10 handle of the frame being drawn.
 */
package unnamed;

/** Called on the GL thread for each drawn frame. */
public interface GlFrameListener {
    void onDraw(javax.microedition.khronos.opengles.GL10 gl);
}
