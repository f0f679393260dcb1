/*
 * An implementor must override at least one of the two methods, or either call recurses until
 * StackOverflowError.
 */
package unnamed;

/**
 * Makes the instance a provider hands out. Implementors write it as create() or get(); each name
 * calls the other, so either override serves both.
 */
public interface InstanceFactory {
    default Object create() {
        return get();
    }

    default Object get() {
        return create();
    }
}
