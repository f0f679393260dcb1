/*
 * Turns the next element of a failure iterator into a Throwable that callers can throw directly.
 */
package unnamed;

import java.util.Iterator;

/** Builds the exceptions callers throw. */
public final class Failures {
    private Failures() {
    }

    /** The next gathered failure: a Throwable itself, anything else wrapped in IllegalStateException. */
    public static Throwable forNext(Iterator iterator) {
        // Throws NoSuchElementException on an exhausted iterator, so callers check hasNext first.
        Object next = iterator.next();
        if (next instanceof Throwable) {
            return (Throwable) next;
        }
        return new IllegalStateException(String.valueOf(next));
    }
}
