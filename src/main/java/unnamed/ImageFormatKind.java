/*
 * Lists the image formats an inference log can report, with UNKNOWN_FORMAT first.
 */
package unnamed;

/** The image formats an inference log names. */
public enum ImageFormatKind {
    UNKNOWN_FORMAT,
    NV21,
    NV16,
    YV12,
    YUV_420_888,
    BITMAP
}
