/*
 * A static-only wrapper whose errorMessage passes the code straight to
 * QrScannerUi.getErrorMessage.
 */
package unnamed;

/**
 * The default text of a NAS error code, under the name the reply handlers read it by when the
 * reply carries no error_msg (the app's error text table, QrScannerUi.getErrorMessage).
 */
public final class BarcodeFormatHelper {
    /**
     * Private, so no instance can be made.
     */
    private BarcodeFormatHelper() {
    }

    public static String errorMessage(int code) {
        return QrScannerUi.getErrorMessage(code);
    }
}
