/*
 * Exposes the colour and alpha a plain text foreground is painted with.
 */
package unnamed;

/** A text foreground's plain paint: its colour (a packed Compose Color) and its alpha. */
public interface Timestamped {
    long getColor();

    float getAlpha();
}
