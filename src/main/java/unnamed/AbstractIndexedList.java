/*
 * Random-access collection base; subclasses implement seeking by int index and by long value.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIndexedList extends BaseCollection implements RandomAccess, DoubleSet {

    public abstract void seekToIndex( int seekTo );
    public abstract void seekTo( long value );

}
