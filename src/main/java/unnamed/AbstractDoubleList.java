/*
 * Abstract base for random-access DoubleSet collections; subclasses must implement appendDouble to
 * add a value.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractDoubleList extends ImmutableCollection implements RandomAccess, DoubleSet 
{
    public abstract void appendDouble(double obj);
}
