/*
 * A Compose lambda of three arguments whose body renders nothing. It casts the scope and the
 * composer, skips to the group end when allowed, and returns Unit2.a.
 */
package unnamed;

public final class ComposeLambda32 extends LambdaBase implements kotlin.jvm.functions.Function3 {
    public static final ComposeLambda32 INSTANCE = new ComposeLambda32(3);

    public ComposeLambda32(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutWeights scope = (LayoutWeights) obj;
        androidx.compose.runtime.Composer coroutineContextRef = (androidx.compose.runtime.Composer) obj2;
        // The change mask must have bit 4 set and bit 0 clear, and the composer must report that
        // it may skip. For example 16 and 18 pass, but 17 does not.
        if ((((Number) obj3).intValue() & 17) == 16 && coroutineContextRef.getSkipping()) {
            coroutineContextRef.skipToGroupEnd();
        }
        return Unit2.a;
    }
}
