package unnamed;

import android.os.IInterface;

/**
 * The remote barcode scanner a BarcodeScannerService hands out (a binder interface of ML Kit's bundled
 * scanner). Nothing calls a member of it.
 */
public interface BarcodeScannerHandle extends IInterface {
}
