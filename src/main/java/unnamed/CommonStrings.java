/*
 * Re-exports the size-unit string ids as constants, so utility code names one class for every unit
 * from byte up to yottabyte.
 */
package unnamed;

/** The shared string resources the utilities name (the units of FileSizeUtils), as ids of R.string. */
public final class CommonStrings {
    /**
     * Each constant is the matching R.string field; unit_byte and unit_bytes are two distinct
     * resources, and the rest rise one unit at a time from kilobyte to yottabyte.
     */
    public static final int unit_byte = R.string.unit_byte;
    public static final int unit_bytes = R.string.unit_bytes;
    public static final int unit_kilobyte = R.string.unit_kilobyte;
    public static final int unit_megabyte = R.string.unit_megabyte;
    public static final int unit_gigabyte = R.string.unit_gigabyte;
    public static final int unit_terabyte = R.string.unit_terabyte;
    public static final int unit_petabyte = R.string.unit_petabyte;
    public static final int unit_exabyte = R.string.unit_exabyte;
    public static final int unit_zettabyte = R.string.unit_zettabyte;
    public static final int unit_yottabyte = R.string.unit_yottabyte;

    private CommonStrings() {
    }
}
