/*
 * Binder interface with one call that builds a barcode scanner handle from a wrapped object and
 * options.
 */
package unnamed;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;

public interface BarcodeScannerService extends IInterface
{
    BarcodeScannerHandle newBarcodeScanner(final IObjectWrapper wrapper, final zzba options);
}
