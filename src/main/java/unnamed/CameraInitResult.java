/*
 * Records the outcome of a camera initialization attempt as a code, a payload and a duration. The
 * exception constructor maps the failure to code 2, 1 or 0 and keeps the exception, or its cause,
 * as the payload. The other constructor stores the given code, URL and time as they are.
 */
package unnamed;

import android.os.SystemClock;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraValidator;

import java.net.URL;

public final class CameraInitResult {
    public int code;
    public Object payload;
    public long timeMillis;

    public CameraInitResult(long j, Exception exc) {
        Throwable th = exc;
        // j must be a SystemClock.elapsedRealtime reading; for example, 1000 at the start and 1250
        // now give 250 ms.
        this.timeMillis = SystemClock.elapsedRealtime() - j;
        if (exc instanceof CameraValidator.CameraIdListIncorrectException) {
            this.code = 2;
            this.payload = exc;
            return;
        }
        if (exc instanceof InitializationException) {
            // Only one level of cause is unwrapped. Without a cause, the InitializationException
            // itself is classified and kept as the payload.
            Throwable cause = exc.getCause();
            if (cause != null) {
                th = cause;
            }
            this.payload = th;
            if (th instanceof CameraUnavailableException) {
                this.code = 2;
                return;
            } else if (th instanceof IllegalArgumentException) {
                this.code = 1;
                return;
            } else {
                this.code = 0;
                return;
            }
        }
        this.code = 0;
        this.payload = exc;
    }

    public CameraInitResult(int i, URL url, long j) {
        this.code = i;
        this.payload = url;
        this.timeMillis = j;
    }

    public CameraInitResult() {
    }
}
