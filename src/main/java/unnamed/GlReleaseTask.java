/*
 * A task queued to a GL thread that frees one texture's handle.
 */
package unnamed;

import android.opengl.GLES10;

/**
 * Deletes a panorama texture's GL texture on the GL thread (queued on the surface view) and marks
 * it as not uploaded.
 */
public final class GlReleaseTask implements Runnable {
    public final GlTexture texture;
    public final Object owner;

    public GlReleaseTask(GlTexture texture, Object owner) {
        this.texture = texture;
        this.owner = owner;
    }

    @Override
    public void run() {
        int[] ids = texture.textureIds;
        // A zero id means nothing is allocated or the texture was already freed. Resetting the id
        // to 0 makes a second run skip the delete, and uploaded is cleared in either case.
        if (ids != null && ids[0] != 0) {
            GLES10.glDeleteTextures(1, ids, 0);
            ids[0] = 0;
        }
        texture.uploaded = false;
    }
}
