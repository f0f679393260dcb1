/*
 * Holds two float providers for a scroll axis, its current value and its maximum, read only when
 * needed.
 */
package unnamed;

public final class ScrollAxisRange
{
    public final kotlin.jvm.functions.Function0 value;
    public final kotlin.jvm.functions.Function0 maxValue;

    public ScrollAxisRange(kotlin.jvm.functions.Function0 value, kotlin.jvm.functions.Function0 maxValue)
    {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString()
    {
        // Both providers are invoked on each call, so the text shows their present values;
        // reverseScrolling always prints false.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
