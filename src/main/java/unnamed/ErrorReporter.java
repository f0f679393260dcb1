/*
 * Two groups of forwarding methods: describe and its two aliases return ErrorMessages' text for a
 * code, while showError, show and report pass the code, activity and detail to
 * LazyHolder.showError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Error codes of the NAS calls as the screens report them: the text of a code, and the error
 * dialog (LazyHolder.showError) under the names the callers use.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** The text shown for an error code. */
    public static String describe(Context context, int errorCode) {
        // The result is never null; unlisted codes come back as the general message with the code
        // appended.
        return ErrorMessages.getErrorMessage(context, errorCode);
    }

    public static String getErrorMessage(Context context, int errorCode) {
        return describe(context, errorCode);
    }

    public static String getMessage(Context context, int errorCode) {
        return describe(context, errorCode);
    }

    /** Shows the error dialog of a code (one at a time). */
    public static void showError(int errorCode, Activity activity, String detail) {
        // The argument order is code, activity, detail, the same as LazyHolder.showError takes.
        LazyHolder.showError(errorCode, activity, detail);
    }

    public static void show(int errorCode, Activity activity, String detail) {
        showError(errorCode, activity, detail);
    }

    public static void report(int errorCode, Activity activity, String detail) {
        showError(errorCode, activity, detail);
    }
}
