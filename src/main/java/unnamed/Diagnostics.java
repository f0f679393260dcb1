/*
 * Logs the class, method and line of whoever called trace, at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * Debug trace of the login-sync code: logs which method reported a change.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void trace() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 1) {
            // stack[0] is trace itself, so stack[1] is its caller. The length check covers a
            // runtime that returns a shortened stack.
            StackTraceElement caller = stack[1];
            Log.d("LoginSync", caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber());
        }
    }
}
