/*
 * Value holder pairing an EGL surface with its width and height; it compares, hashes and prints by
 * all three fields.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurface {

    public final EGLSurface eglSurface;
    public final int height;
    public final int width;

    public OutputSurface(EGLSurface eglSurface, int width, int height) {
        // A null surface is rejected at construction, so equals and hashCode can call it without a
        // null check.
        if (eglSurface != null) {
            this.eglSurface = eglSurface;
            this.width = width;
            this.height = height;
        } else {
            throw new NullPointerException("Null eglSurface");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof OutputSurface) {
            OutputSurface outputSurface = (OutputSurface) object;
            return this.eglSurface.equals(outputSurface.eglSurface) && this.width == outputSurface.width && this.height == outputSurface.height;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, so surfaces that differ only in
        // width or height still tend to hash differently.
        return ((((1000003 ^ this.eglSurface.hashCode()) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OutputSurface{eglSurface=");
        builder.append(this.eglSurface);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        return Exceptions.appendAndClose(builder, this.height, "}");
    }
}
