/*
 * Pairs a camera error code with an optional cause. toString names the code only: code 3 prints
 * ConnectionError(ERROR_CAMERA_DISABLED), and code 99 prints ConnectionError(UNKNOWN(99)).
 */
package unnamed;

/**
 * Why a camera connection failed: code is the camera device error (1 in use, 2 too many cameras,
 * 3 disabled, 4 device error, 5 service error, 6 disconnected; ErrorCode.describe names them).
 */
public final class ConnectionError {
    public final int code;
    public final Throwable cause;

    public ConnectionError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "ConnectionError(" + ErrorCode.describe(code) + ")";
    }
}
