package unnamed;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/*
 * Plain stand-in for the panorama viewer of the GL renderer (PanoramaGL style): it keeps the
 * state the code reads and writes (frames, camera angles, sensor and gesture flags) but draws
 * nothing; there is no OpenGL sphere behind it.
 */

/**
 * The panorama viewer's GL renderer (PanoramaGL's PLRenderer, as the plain stand-in PLActivity
 * holds it): isRendering is true from the surface's creation until stop(); the app's frame
 * callbacks redraw only while it is.
 */
public final class PanoramaRenderer implements GLSurfaceView.Renderer {
    public volatile boolean isRendering;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        isRendering = true;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
    }

    public void stop() {
        isRendering = false;
    }
}
