package unnamed;

/** Base class of the boxed values of the collection classes (LongValue, ...); adds no state of its own. */
public abstract class ValueBase {
}
