/*
 * Holds a bitmap-backed TextureImage and turns it into an OpenGL texture name on demand. upload
 * does the work with the GL10 it is given: it rounds non-power-of-two sides up, rescales the
 * bitmap in place, generates and binds a name, uploads a color-converted copy, then drops the CPU
 * bitmap and remembers the name. reset, releaseTexture and finalize make no GL calls themselves;
 * they queue a GlReleaseTask on the recorded surface view. The name lives in textureIds[0], where
 * 0 means none.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * Image texture supporting to load image into OpenGL.
 * Sizes that are not a power of two are scaled up before upload; images larger than 8192 pixels
 * on a side are rejected.
 */
public final class GlTexture extends TextureBase {

    /**
     * Source image.
     */
    public TextureImage image;

    /**
     * Preferred color format.
     */
    public int colorFormat;

    /**
     * Dirty flag, set again on reset.
     */
    public boolean dirty;

    /**
     * OpenGL texture names.
     */
    public int[] textureIds;

    /**
     * Texture width in pixels.
     */
    public int width;

    /**
     * Texture height in pixels.
     */
    public int height;

    /**
     * Indicates status of this texture.
     */
    public boolean uploaded;

    /**
     * GL wrapper that uploaded this texture, used to queue its release.
     */
    public GlSurfaceWrapper glView;

    /**
     * Returns the image unchanged when colorFormat is 1, or when the bitmap is null or already in
     * the wanted config. Otherwise it draws the bitmap, filtered, into a new bitmap whose config
     * comes from the format's ordinal (2 gives RGB_565, 3 gives ARGB_4444, anything else
     * ARGB_8888) and wraps it in a new TextureImage. If the copy throws, it logs the error and
     * returns the original image.
     */
    public static TextureImage copyWithColorFormat(TextureImage image,
                                                        final int colorFormat) {
        Intrinsics.checkNotNullParameter(image, "image");
        EnumIntChecks.checkValue(colorFormat, "colorFormat");
        if (colorFormat != 1) {
            final Bitmap sourceBitmap = (Bitmap) image.bitmap;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            switch (EnumOrdinals.ordinal(colorFormat)) {
                case 2:
                    config = Bitmap.Config.RGB_565;
                    break;
                case 3:
                    config = Bitmap.Config.ARGB_4444;
                    break;
            }
            if (sourceBitmap != null && sourceBitmap.getConfig() != config) {
                try {
                    final Bitmap bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),
                            sourceBitmap.getHeight(), config);
                    final Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    final Paint paint = new Paint();
                    paint.setFilterBitmap(true);
                    canvas.drawBitmap(sourceBitmap, 0.0f, 0.0f, paint);
                    image = new TextureImage(bitmap, true);
                } catch (final Throwable ex) {
                    GlobalLogger.log.exception(ex);
                }
            }
        }
        return image;
    }

    /**
     * The result is never below 4, and anything above 4096 gives 8192. For example, 3 gives 4, 700
     * gives 1024 and 1500 gives 2048. upload only calls this with sizes up to 8192.
     */
    public static int nextPowerOfTwo(final int n) {
        if (n <= 4) {
            return 4;
        }
        if (n <= 8) {
            return 8;
        }
        if (n <= 16) {
            return 16;
        }
        if (n <= 32) {
            return 32;
        }
        if (n <= 64) {
            return 64;
        }
        if (n <= 128) {
            return 128;
        }
        if (n <= 256) {
            return 256;
        }
        if (n <= 512) {
            return 512;
        }
        if (n <= 1024) {
            return 1024;
        }
        if (n <= 2048) {
            return 2048;
        }
        if (n <= 4096) {
            return 4096;
        }
        return 8192;
    }

    /**
     * Puts the texture back to the not-uploaded state with colorFormat 1, so the next upload
     * converts nothing. An existing name is queued for release only if a wrapper was recorded.
     * Clearing glView afterwards means releaseTexture queues nothing until a later upload records
     * a wrapper again.
     */
    @Override
    public final void reset() {
        this.height = 0;
        this.width = 0;
        this.uploaded = false;
        this.dirty = true;
        this.colorFormat = 1;
        if (this.glView != null && this.textureIds[0] != 0) {
            GLSurfaceView surfaceView = this.glView.getSurfaceView();
            if (surfaceView != null) {
                surfaceView.queueEvent(new GlReleaseTask(this, this));
            }
        }
        this.glView = null;
    }

    /**
     * Upload the current image to OpenGL.
     *
     * @param gl reference to OpenGL.
     * @return the texture name, otherwise 0.
     */
    public final int upload(final GL10 gl) {
        final int[] textureIds = this.textureIds;
        Intrinsics.checkNotNullParameter(gl, "gl");
        boolean uploaded = this.uploaded;
        int textureId = 0;
        // Once uploaded, the stored name is returned at once; the bitmap was dropped at that
        // point, so it is not needed here.
        if (uploaded) {
            return textureIds[0];
        }
        // largest supported texture size
        final int MAX_TEXTURE_SIZE = 8192;
        final TextureImage image = this.image;
        boolean success;
        try {
            final Bitmap bmp = (Bitmap) image.bitmap;
            // A missing or recycled bitmap gives 0 without generating a name.
            if (bmp != null && !bmp.isRecycled()) {
                // A name from an earlier upload is queued for release on the GL thread;
                // glGenTextures below then writes the new name into textureIds[0].
                if (textureIds[0] != 0) {
                    final GlSurfaceWrapper view = this.glView;
                    if (view != null) {
                        GLSurfaceView surfaceView = view.getSurfaceView();
                        if (surfaceView != null) {
                            surfaceView.queueEvent(new GlReleaseTask(this, this));
                        }
                    }
                }

                int imageWidth = image.width;
                this.width = imageWidth;
                int imageHeight = this.height = image.height;
                // For example, 8192 x 100 passes, while 8193 x 100 logs the size, drops the bitmap
                // and returns 0.
                if (imageWidth <= MAX_TEXTURE_SIZE && imageHeight <= MAX_TEXTURE_SIZE) {
                    int oddPart;
                    // Shifts out trailing zero bits; the remainder is 1 only for a power of two.
                    // For width 640 the remainder is 5, so the width becomes 1024. For 512 it is 1
                    // and the width stays.
                    for (oddPart = imageWidth; (oddPart & 0x1) == 0; oddPart >>= 1) {
                    }
                    success = true;

                    boolean resize = oddPart != 1;
                    if (resize) {
                        this.width = nextPowerOfTwo(this.width);
                    }

                    for (oddPart = this.height; (oddPart & 0x1) == 0; oddPart >>= 1) {
                    }

                    if (oddPart != 1) {
                        this.height = nextPowerOfTwo(this.height);
                        resize = true;
                    }

                    // The bitmap is replaced inside the same TextureImage by a filtered, scaled
                    // copy, and the image's width and height follow it. For example, 640 x 480
                    // becomes 1024 x 512.
                    if (resize) {
                        int newWidth = this.width;
                        int newHeight = this.height;
                        if (newWidth >= 0 && newHeight >= 0 && (newWidth != 0 || newHeight != 0)
                                && (newWidth != image.width || newHeight != image.height)) {
                            Bitmap source = (Bitmap) image.bitmap;
                            Intrinsics.checkNotNull(source);
                            Bitmap scaled = Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
                            if ((Bitmap) image.bitmap != null) {
                                image.recycled = true;
                                image.bitmap = null;
                            }
                            image.width = scaled.getWidth();
                            image.height = scaled.getHeight();
                            image.bitmap = scaled;
                            image.recycled = false;
                        }
                    }

                    // Each GL step checks glGetError. Any error logs the code with its GLU text,
                    // drops the bitmap and makes upload return 0.
                    gl.glGenTextures(1, textureIds, 0);
                    int error = gl.glGetError();
                    if (error != 0) {
                        GlobalLogger.log.error("glGetError #1 = (" + error + ") " + GLU.gluErrorString(error));
                        this.recycleBitmap();
                        success = false;
                    } else {
                        gl.glBindTexture(3553, textureIds[0]);
                        error = gl.glGetError();
                        if (error != 0) {
                            GlobalLogger.log.error("glGetError #2 = (" + error + ") " + GLU.gluErrorString(error));
                            this.recycleBitmap();
                            success = false;
                        } else {
                            gl.glTexParameterf(3553, 10241, (float) 9729);
                            gl.glTexParameterf(3553, 10240, (float) 9729);
                            gl.glTexParameterf(3553, 10242, (float) 33071);
                            gl.glTexParameterf(3553, 10243, (float) 33071);
                            gl.glTexEnvf(8960, 8704, (float) 8448);
                            // Uploads, as level 0, the copy that copyWithColorFormat makes for the
                            // current colorFormat.
                            GLUtils.texImage2D(3553, 0, (Bitmap) copyWithColorFormat(image,
                                    this.colorFormat).bitmap, 0);
                            error = gl.glGetError();
                            // On success the CPU bitmap is dropped, because the pixels now live in
                            // the texture. After a reset, upload therefore returns 0 until the
                            // image gets a new bitmap.
                            if (error == 0) {
                                this.recycleBitmap();
                                this.uploaded = true;
                                // The GL object is kept only when it is a GlSurfaceWrapper. With
                                // any other GL10, reset and releaseTexture have no view to queue a
                                // release on.
                                if (gl instanceof GlSurfaceWrapper) {
                                    this.glView = (GlSurfaceWrapper) gl;
                                }
                            } else {
                                GlobalLogger.log.error("glGetError #3 = (" + error + ") " + GLU.gluErrorString(error));
                                this.recycleBitmap();
                                success = false;
                            }
                        }
                    }
                } else {
                    GlobalLogger.log.error("Invalid texture size. The texture max size must be %d x %d and currently is %d x %d.",
                            MAX_TEXTURE_SIZE, MAX_TEXTURE_SIZE, imageWidth, this.height);
                    this.recycleBitmap();
                    success = false;
                }
            } else {
                success = false;
            }
        } catch (final Throwable ex) {
            GlobalLogger.log.exception(ex);
            success = false;
        }

        return success ? textureIds[0] : textureId;
    }

    /**
     * Runs the same release as releaseTexture when the object is collected, logging instead of
     * throwing.
     */
    @Override
    public final void finalize() {
        try {
            releaseTexture();
        } catch (final Throwable ex) {
            GlobalLogger.log.exception(ex);
        }
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    /**
     * Drops the bitmap, then queues release of the name only when one exists and a wrapper was
     * recorded. Unlike reset, it leaves uploaded, the size and glView as they are.
     */
    public final void releaseTexture() {
        this.recycleBitmap();
        final GlSurfaceWrapper view = this.glView;
        if (view != null && this.textureIds[0] != 0) {
            if (view != null) {
                GLSurfaceView surfaceView = view.getSurfaceView();
                if (surfaceView != null) {
                    surfaceView.queueEvent(new GlReleaseTask(this, this));
                }
            }

        }
    }

    /**
     * Marks the image recycled and drops its bitmap reference, without calling Bitmap.recycle.
     * Does nothing if the image is already marked or has no bitmap.
     */
    public final void recycleBitmap() {
        TextureImage current = this.image;
        if (!current.recycled && (Bitmap) current.bitmap != null) {
            current.recycled = true;
            current.bitmap = null;
        }
    }
}
