package unnamed;

public abstract class ColorSpaceIds
{
    // Each id keeps the component count in the high 32 bits and the model index in the low 32 bits.
    public static final long RGB = (3L << 32) | (0 & 0xffffffffL);
    public static final int NONE = 0;
    public static final long XYZ = (3L << 32) | (1 & 0xffffffffL);
    public static final long LAB = (3L << 32) | (2 & 0xffffffffL);
    /**
     * The component count sits in the high word and the model index in the low word, e.g. CMYK =
     * (4 << 32) | 3 = 0x0000000400000003.
     */
    public static final long CMYK = (4L << 32) | (3 & 0xffffffffL);

    public static final boolean sameId(long id1, long id2)
    {
        return id1 == id2;
    }

    /**
     * Any other id, including NONE widened to 0L, gives "Unknown".
     */
    public static String nameOf(long id)
    {
        if (sameId(id, RGB)) return "Rgb";
        if (sameId(id, XYZ)) return "Xyz";
        if (sameId(id, LAB)) return "Lab";
        if (sameId(id, CMYK)) return "Cmyk";
        return "Unknown";
    }
}
