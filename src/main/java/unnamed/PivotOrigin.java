/*
 * Packs 0.5f into both halves of one int: the top sixteen bits of 0x3F000000 are 0x3F00, so center
 * is 0x3F003F00.
 */
package unnamed;

/**
 * The centre pivot's holder that DeviceFeatures.halfPivot reads (only to load the class; the value
 * is unused): Compose's TransformOrigin.Center, x and y 0.5, packed as two 16-bit halves.
 */
public final class PivotOrigin {
    public static final int center = (Float.floatToRawIntBits(0.5f) >>> 16 << 16) | (Float.floatToRawIntBits(0.5f) >>> 16);

    private PivotOrigin() {
    }
}
