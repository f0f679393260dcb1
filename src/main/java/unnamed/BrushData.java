/*
 * Carries one packed colour as a Brush, for solid fills and strokes.
 */
package unnamed;

/** A solid-colour brush: value is the packed colour (Compose's SolidColor). */
public class BrushData extends Brush {
    public final long value;

    public BrushData(long value) {
        this.value = value;
    }
}
