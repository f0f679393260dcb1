/*
 * An immutable wrapper around one loaded value, typed Object so any payload fits.
 */
package unnamed;

/** A load state of the full-size image: the file is on the phone (value is the File). */
public final class FileLoaded {
    public final Object value;

    public FileLoaded(Object value) {
        this.value = value;
    }
}
