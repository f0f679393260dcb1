/*
 * A one-method view of an object that can report the GLSurfaceView it is tied to.
 */
package unnamed;

import android.opengl.GLSurfaceView;

/**
 * The GL context a panorama texture was uploaded with, when it is backed by a GLSurfaceView: the
 * view whose GL thread later runs the texture's release.
 */
public interface GlSurfaceWrapper {
    GLSurfaceView getSurfaceView();
}
