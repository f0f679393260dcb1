/*
 * Exposes the two lookup arrays of Compose's vector-graphics float parser as static fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;

/**
 * The lookup tables of Compose's fast float parser (the path parser copy in LookupHolder reads
 * them): powers of ten 10^0..10^10 for the exact path, and the 64-bit mantissas of 10^-325..10^308
 * (indexed by exponent + 325). They are the library's own arrays.
 */
public final class FloatParsingTables {
    /**
     * Both arrays are fetched once, when this class initialises; every later read returns the same
     * array references.
     */
    public static final float[] POWERS_OF_TEN = FastFloatParserKt.getPowersOfTen();
    public static final long[] MANTISSA_TABLE = FastFloatParserKt.getMantissa64();

    private FloatParsingTables() {
    }
}
