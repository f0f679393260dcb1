/*
 * Lazily skips leading elements. Each call to iterator hands out a fresh CountedIterator that
 * reads source and count from this sequence, so the sequence can be iterated more than once.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Kotlin's DropSequence: the elements of the source sequence after the first count ones. */
public final class DroppingSequence implements Sequence {
    public final Sequence source;
    public final int count;

    public DroppingSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return new CountedIterator(this);
    }
}
