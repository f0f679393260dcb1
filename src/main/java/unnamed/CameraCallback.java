/*
 * Wraps one int code as a value object: equality compares only value, hashCode is the value itself
 * so equal codes hash alike, and toString prints the code, so 13 prints as CameraError(value=13).
 */
package unnamed;

/**
 * A camera error code (camera-pipe's CameraError value class; camera-pipe is not served): the
 * error an open that ended without a camera reports (SuspendFileTask kind 1: 13, the open was
 * cancelled).
 */
public final class CameraCallback {
    public final int value;

    public CameraCallback(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraCallback && ((CameraCallback) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "CameraError(value=" + value + ")";
    }
}
