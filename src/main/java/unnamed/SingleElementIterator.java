/*
 * Iterator over exactly one value. hasNext is true until next has returned the value once; after
 * that, next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends BaseIterator
{
    public final Object value;
    public boolean consumed;

    public SingleElementIterator(Object value)
    {
        super(3);
        this.value = value;
    }

    @Override
    public final boolean hasNext()
    {
        return !consumed;
    }

    @Override
    public final Object next()
    {
        if(consumed)
        {
            throw new NoSuchElementException();
        }
        consumed = true;
        return value;
    }
}
