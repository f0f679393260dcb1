/*
 * Reads the file's EXIF once, in the constructor. An IOException leaves exif null, and
 * getIntAttribute then returns defaultValue for every tag instead of failing.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/** Reads EXIF tags of an image file; a file that cannot be read gives the defaults. */
public final class ExifReader {
    public ExifInterface exif;

    public ExifReader(File file) {
        try {
            this.exif = new ExifInterface(file);
        } catch (IOException e) {
            this.exif = null;
        }
    }

    /** The tag's value as an int, or defaultValue when it is absent or unreadable. */
    public final int getIntAttribute(int defaultValue, String tag) {
        ExifInterface exif = this.exif;
        // The parameters come default first and tag second, the reverse of
        // ExifInterface.getAttributeInt.
        return exif == null ? defaultValue : exif.getAttributeInt(tag, defaultValue);
    }
}
