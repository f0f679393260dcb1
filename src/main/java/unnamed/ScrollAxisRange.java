package unnamed;

public final class ScrollAxisRange
{
    public final SyncTask value;
    public final SyncTask maxValue;

    public ScrollAxisRange(SyncTask value, SyncTask maxValue)
    {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString()
    {
        // Both values are read at call time, and reverseScrolling is always reported as false.
        return "ScrollAxisRange(value=" + ((Number) this.value.get()).floatValue() + ", maxValue=" + ((Number) this.maxValue.get()).floatValue() + ", reverseScrolling=false)";
    }
}
