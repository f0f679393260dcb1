/*
 * Combines a clamp to the owner's [min, max] with one of the owner ScaleMapping's mappers, chosen
 * by kind. Any kind other than 0 clamps the input first and then applies outer, e.g. with min 0
 * and max 1 an input of 1.5 reaches outer as 1.
 */
package unnamed;

public final class MappedDoubleFunction
implements DoubleMapper {

    public final int kind;
    public final ScaleMapping owner;

    public MappedDoubleFunction(ScaleMapping scaleMapping, int n) {
        this.kind = n;
        this.owner = scaleMapping;
    }

    @Override
    public final double transform(double d) {
        switch (this.kind) {
            default: {
                ScaleMapping mapping = this.owner;
                double d2 = ExpressionEvaluator.clamp(d, mapping.min, mapping.max);
                d = mapping.outer.transform(d2);
                return d;
            }
            // Kind 0 leaves the switch and takes the path below: inner runs first and its result
            // is clamped.
            case 0: 
        }
        ScaleMapping mapping = this.owner;
        DoubleMapper inner = mapping.inner;
        double d3 = mapping.min;
        double d4 = mapping.max;
        double d5 = inner.transform(d);
        return ExpressionEvaluator.clamp(d5, d3, d4);
    }
}
