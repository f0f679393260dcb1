/*
 * Two constants; DEFAULT is declared first, so its ordinal is 0.
 */
package unnamed;

/** The pixel format a GL renderer draws in. */
public enum OutputFormat {
    DEFAULT,
    YUV
}
