/*
 * Constants are declared in ascending version order, so comparing ordinal() values compares
 * versions; for example, 2_0 has ordinal 2.
 */
package unnamed;

/**
 * The OpenGL ES versions the panorama viewer tells apart (PanoramaGL's PLOpenGLVersion), oldest
 * first: GlUtils.checkOpenGlVersion reads the driver's version string into one of them.
 */
public enum PLOpenGLVersion {
    PLOpenGLVersion1_0,
    PLOpenGLVersion1_1,
    PLOpenGLVersion2_0,
    PLOpenGLVersion3_0,
    PLOpenGLVersion3_1
}
