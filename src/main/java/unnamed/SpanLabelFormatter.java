/*
 * Gives three names for one lookup: format, getErrorMessage and getMessage each pass the context
 * and code straight to ErrorMessages.getErrorMessage, so all three always return the same text for
 * a code.
 */
package unnamed;

import android.content.Context;

/**
 * Text shown for the error code of a failed transfer.
 */
public final class SpanLabelFormatter {
    private SpanLabelFormatter() {
    }

    public static String format(Context context, int errorCode) {
        return ErrorMessages.getErrorMessage(context, errorCode);
    }

    public static String getErrorMessage(Context context, int errorCode) {
        return ErrorMessages.getErrorMessage(context, errorCode);
    }

    /** The same text under the name the upload queue's listeners (TaskEventHandler) use. */
    public static String getMessage(Context context, int errorCode) {
        return ErrorMessages.getErrorMessage(context, errorCode);
    }
}
