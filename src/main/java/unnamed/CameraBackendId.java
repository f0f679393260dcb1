/*
 * Wraps one string in a typed identifier whose equality, hash code and text all come from that
 * string.
 */
package unnamed;

public final class CameraBackendId {
    public final String value;

    public CameraBackendId(String s) {
        this.value = s;
    }

    /**
     * Builds the same text as toString from a raw string, with no instance needed; for example "x"
     * gives CameraBackendId(value=x).
     */
    public static String format(String value) {
        return "CameraBackendId(value=" + value + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CameraBackendId) {
            String value = ((CameraBackendId) o).value;
            if(Intrinsics.areEqual(this.value,value))
                return true;

        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        String value = this.value, formatString = "CameraBackendId"+
                "(value="+
                value+
                ")";
        return formatString;
    }
}
