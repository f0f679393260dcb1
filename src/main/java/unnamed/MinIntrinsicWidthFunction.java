package unnamed;

/**
 * Function object for MeasurableNode.minIntrinsicWidth(int). The shared INSTANCE avoids allocating
 * one per use.
 */
public final class MinIntrinsicWidthFunction extends uu1 implements lu1 {
    public static final MinIntrinsicWidthFunction INSTANCE = new MinIntrinsicWidthFunction(2, MeasurableNode.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    public MinIntrinsicWidthFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the receiver. The second is unboxed from any Number to an int.
        MeasurableNode measurable = (MeasurableNode) obj;
        return Integer.valueOf(measurable.minIntrinsicWidth(((Number) obj2).intValue()));
    }
}
