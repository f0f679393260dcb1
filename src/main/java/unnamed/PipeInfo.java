package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PipeInfo {
    public static String formatId(String id) {
        return Exceptions.stringPlus("CameraId-", id);
    }

    /** The printed form of a camera id (as formatId), under the name StreamConfig's toString calls. */
    public static String format(String id) {
        return formatId(id);
    }

    public static void validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Null is already rejected above, so this branch rejects blank text only.
        if (!StringsKt.isBlank(value)) {
            return;
        }
        throw new IllegalArgumentException("CameraId cannot be null or blank!");
    }

    /** The same check under the name the camera validator calls (ChangeCounter). */
    public static void validateCameraId(String value) {
        validate(value);
    }

    public final String value;

    public PipeInfo(String value) {
        this.value = value;
    }

    /** The camera id, as the camera-presence flow (SuspendInvoker kind 4) reads it. */
    public final String getPipeId() {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        return (o instanceof PipeInfo) && Intrinsics.areEqual(this.value, ((PipeInfo) o).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Printing adds the prefix, so "0" prints as CameraId-0. Equality and hashing use the bare
        // value.
        return formatId(this.value);
    }
}
