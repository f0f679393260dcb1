/*
 * Immutable record of a mouse wheel scroll amount, its time, and whether it applies immediately.
 * plus merges two records, and equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class MouseWheelScrollDelta
{
	public final long value;
	public final long timeMillis;
	public final boolean shouldApplyImmediately;

	public MouseWheelScrollDelta(long value1, long value2, boolean flag)
	{
		this.value = value1;
		this.timeMillis = value2;
		this.shouldApplyImmediately = flag;
	}

	/**
	 * The sum keeps the later time and this record's flag, and the argument's flag is dropped. For
	 * example, (3, 100, true) plus (2, 150, false) gives MathUtils.add(3, 2), 150 and true.
	 */
	public final MouseWheelScrollDelta plus(MouseWheelScrollDelta value)
	{
		return new MouseWheelScrollDelta(MathUtils.add(this.value, value.value), Math.max(this.timeMillis, value.timeMillis), this.shouldApplyImmediately);
	}

	@Override
	public final boolean equals(Object value)
	{
		if(this != value)
		{
			if(value instanceof MouseWheelScrollDelta)
			{
				MouseWheelScrollDelta delta = (MouseWheelScrollDelta)value;
				if(MathUtils.areEqual(this.value, delta.value) && this.timeMillis == delta.timeMillis && this.shouldApplyImmediately == delta.shouldApplyImmediately)
				{
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		return Boolean.hashCode(this.shouldApplyImmediately) + Exceptions.hashCombine(this.timeMillis, Long.hashCode(this.value) * 31, 31);
	}

	@Override
	public final String toString()
	{
		return "MouseWheelScrollDelta(value=" + MathUtils.asString(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
	}
}
