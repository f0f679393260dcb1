package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

// A list that cannot be changed, read by index (subclasses give get and size)
public abstract class ImmutableList extends AbstractList implements RandomAccess {
}
