/*
 * Carries a version number, a byte payload and whether that payload is encrypted; the array is
 * stored as passed, not copied.
 */
package unnamed;

public final class EncodedData {

    public final int version;
    public final byte[] data;
    public final boolean encrypted;

    public EncodedData(int version, byte[] data, boolean encrypted) {
        this.version = version;
        this.data = data;
        this.encrypted = encrypted;
    }
}
