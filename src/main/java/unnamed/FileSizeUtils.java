/*
 * Provides a null check and a file size formatter. The formatter picks the largest unit, in steps
 * of 1024, that the size reaches. It prints the value with at most two fraction digits using US
 * number formatting, followed by a localized unit string from CommonStrings.
 */
package unnamed;

import android.content.Context;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class FileSizeUtils {
    /**
     * Throws NullPointerException with the given message when obj is null; otherwise it returns
     * with no effect.
     */
    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Thresholds are checked from largest to smallest, so the first power of 1024 the size reaches
     * picks the unit. For example, 1536 gives 1536 / 1024 = 1.5, printed as "1.5" plus the
     * kilobyte string, and 3,500,000 gives 3.34 plus the megabyte string.
     */
    public static String formatFileSize(Context context, double fileSize) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Locale.US fixes the decimal point and grouping whatever the device locale; for example,
        // 1234.5 prints as "1,234.5".
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setMaximumFractionDigits(2);
        String result = "";

        // Zero and negative sizes print as 0 with the singular byte unit.
        if (fileSize <= 0.0) {
            result = nf.format(0L) + " " + context.getString(CommonStrings.unit_byte);
        } else if (fileSize >= 1.2089258196146292E24) {
            result = nf.format(fileSize / 1.2089258E24F) + " " + context.getString(CommonStrings.unit_yottabyte);
        } else if (fileSize >= 1.1805916207174113E21) {
            result = nf.format(fileSize / 1.1805916E21F) + " " + context.getString(CommonStrings.unit_zettabyte);
        } else if (fileSize >= 1.152921504606847E18) {
            result = nf.format(fileSize / 1152921504606846976L) + " " + context.getString(CommonStrings.unit_exabyte);
        } else if (fileSize >= 1.125899906842624E15) {
            result = nf.format(fileSize / 1125899906842624L) + " " + context.getString(CommonStrings.unit_petabyte);
        } else if (fileSize >= 1.099511627776E12) {
            result = nf.format(fileSize / 1099511627776L) + " " + context.getString(CommonStrings.unit_terabyte);
        } else if (fileSize >= 1.073741824E09) {
            result = nf.format(fileSize / 1073741824L) + " " + context.getString(CommonStrings.unit_gigabyte);
        } else if (fileSize >= 1.048576E06) {
            result = nf.format(fileSize / 1048576L) + " " + context.getString(CommonStrings.unit_megabyte);
        } else if (fileSize >= 1024.0) {
            result = nf.format(fileSize / 1024L) + " " + context.getString(CommonStrings.unit_kilobyte);
        } else if (fileSize <= 1.0) {
            result = nf.format(1L) + " " + context.getString(CommonStrings.unit_byte);
        } else {
            result = nf.format(fileSize) + " " + context.getString(CommonStrings.unit_bytes);
        }

        return result;
    }
}
