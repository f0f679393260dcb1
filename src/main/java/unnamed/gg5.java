package unnamed;

import java.util.Iterator;

/**
 * The base of a map's array iterators (several variants, picked by kind): Y is
 * the flat array walked and d0 the position of the next slot.
 */
public abstract class gg5 implements Iterator {
    public final int kind;
    public Object[] Y = new Object[0];
    public int d0;

    public gg5(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.d0 < this.Y.length;
    }
}
