/*
 * Static helper only. convert replaces barcode options with the boxed int their zza() gives, and
 * passes any other value, null included, through unchanged.
 */
package unnamed;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

// Converts the scanner options to their logged form: the barcode format bit mask
public final class OptionsConverter {
    private OptionsConverter() {
    }

    public static Object convert(Object settings) {
        if (settings instanceof BarcodeScannerOptions) {
            return Integer.valueOf(((BarcodeScannerOptions) settings).zza());
        }
        return settings;
    }
}
