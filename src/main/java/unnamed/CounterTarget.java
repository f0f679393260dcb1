/*
 * A mutable holder of one public int count, which starts at zero.
 */
package unnamed;

/**
 * An object that counts something up and down (CounterHolder's targets): the current count.
 */
public class CounterTarget {
    public int count;
}
