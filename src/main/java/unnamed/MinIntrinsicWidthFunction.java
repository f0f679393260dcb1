/*
 * Function-reference object that exposes IntrinsicMeasurable.minIntrinsicWidth(int) as a
 * two-argument function. The shared INSTANCE can be passed wherever a Function2 is expected.
 */
package unnamed;

public final class MinIntrinsicWidthFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final MinIntrinsicWidthFunction INSTANCE = new MinIntrinsicWidthFunction(2, androidx.compose.ui.layout.IntrinsicMeasurable.class, "minIntrinsicWidth", "minIntrinsicWidth(I)I", 0);

    public MinIntrinsicWidthFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.layout.IntrinsicMeasurable measurable = (androidx.compose.ui.layout.IntrinsicMeasurable) obj;
        // The first argument is the measurable, and the second is unboxed from any Number to an
        // int. The width is returned boxed as an Integer.
        return Integer.valueOf(measurable.minIntrinsicWidth(((Number) obj2).intValue()));
    }
}
