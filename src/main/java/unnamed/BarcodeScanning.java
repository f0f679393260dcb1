/*
 * Supplies a content color and a text style to composable content through composition locals,
 * restarting and skipping like any composable, and also hands out ML Kit's default barcode scanner
 * client.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class BarcodeScanning {

    // Provides the color and the text style merged into the current one to the content.
    public static final void BarcodeScannerView(long color, androidx.compose.ui.text.TextStyle textStyle, ContentLambda content, androidx.compose.runtime.Composer composer, int i) {
        int dirty;
        composer.startRestartGroup(-716124955);
        // Each parameter owns a bit pair in i; when the caller left it clear, the composer is
        // asked instead: the color gives 4 if changed, else 2, the style 32 or 16, and the content
        // 256 or 128.
        if ((i & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks the three unchanged bits plus the lowest bit, so the body is skipped only when
        // all three are unchanged (2+16+128 = 146) and the composer allows skipping.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            androidx.compose.runtime.ProvidedValue[] values = new androidx.compose.runtime.ProvidedValue[2];
            androidx.compose.runtime.ProvidableCompositionLocal textStyleLocal = TypographyLocals.localTextStyle;
            androidx.compose.ui.text.TextStyle mergedStyle = ((androidx.compose.ui.text.TextStyle) composer.consume(textStyleLocal)).merge(textStyle);
            values[0] = ContentColorLocals.localContentColor.provides(new ColorUtils(color));
            values[1] = textStyleLocal.provides(mergedStyle);
            // Shifting right by 3 moves the content's bits from the 128–256 range into the 16–112
            // range for provideValues.
            CompositionProviders.provideValues(values, content, composer, (dirty >> 3) & 112 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(color, textStyle, content, i, 3));
        }
    }

    /** ML Kit's barcode scanner with the default options (ML Kit's public BarcodeScanning.getClient()). */
    public static com.google.mlkit.vision.barcode.BarcodeScanner createScanner() {
        return com.google.mlkit.vision.barcode.BarcodeScanning.getClient();
    }
}
