/*
 * Holds the process-wide application context, and turns numeric error codes into messages.
 */
package com.velveza.library.asustorfileaccess.kt.utilites.define;

import unnamed.QrScannerUi;

public final class FileAccessManager {

    /** The application context the transfer runners work with, set when the app starts them. */
    private static volatile android.content.Context context;

    public static android.content.Context getContext() {
        return context;
    }

    public static void setContext(android.content.Context appContext) {
        // Keeps the application context instead of the given one, so the static field does not
        // hold an Activity. A null argument throws NullPointerException.
        context = appContext.getApplicationContext();
    }

    public static final class ErrorCode {
        public static final ErrorCode INSTANCE = new ErrorCode();
        public static final int ERROR_CODE_9200 = 9200;

        private ErrorCode() {}

        /**
         * Code 9200 gives a fixed message here; any other code is looked up by
         * QrScannerUi.getErrorMessage.
         */
        public static String getErrorMessage(int errorCode) {
            return (errorCode == ERROR_CODE_9200) ? "Unknown error." :
                QrScannerUi.getErrorMessage(errorCode);
        }
    }
}
