/*
 * Builds encoder field descriptors as nested immutable objects and gathers finished chains in one
 * process-wide list. bind and wrap only allocate. register appends under the list's lock, and
 * registered hands out a snapshot that later registrations do not change. The many aliases forward
 * to wrap or register without any difference, so a chain may mix them freely.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registry of the field descriptors that the encoder classes declare once, in their static
 * blocks. A descriptor is built by binding an annotation class to its value
 * ({@link #bind(Class, Object)}); the value of an outer descriptor is the inner descriptor placed
 * at the next position ({@link #wrap(Object, int)}), so one registered chain holds the fields
 * 1..n of an encoder.
 */
public final class ProviderRegistry {

    /** One annotation class bound to its value: an annotation or the descriptor before it. */
    public static final class Descriptor {
        /**
         * The annotation class. toString calls getName on it, so printing a descriptor with a null
         * type throws NullPointerException.
         */
        public final Class<?> type;
        /**
         * Either an annotation instance or the Positioned of the step before; nothing checks
         * which.
         */
        public final Object value;

        public Descriptor(Class<?> type, Object value) {
            this.type = type;
            this.value = value;
        }

        @Override
        public String toString() {
            // value is printed through its own toString, so printing the outermost step prints the
            // whole chain down to its first annotation.
            return "Descriptor(type=" + type.getName() + ", value=" + value + ")";
        }
    }

    /** A descriptor placed at a field position of the encoder. */
    public static final class Positioned {
        public final Object descriptor;
        /**
         * Stored as given: nothing checks the range of a position or that the positions in one
         * chain are distinct.
         */
        public final int position;

        public Positioned(Object descriptor, int position) {
            this.descriptor = descriptor;
            this.position = position;
        }

        @Override
        public String toString() {
            return "Positioned(position=" + position + ", descriptor=" + descriptor + ")";
        }
    }

    /**
     * Shared by every encoder's static block. All access goes through synchronized blocks on this
     * list, since classes can be initialized on different threads.
     */
    private static final List<Object> REGISTERED = new ArrayList<>();

    private ProviderRegistry() {
    }

    /**
     * Neither registers nor validates. Registering only the outermost step records the whole chain
     * as one element, because each inner step stays reachable through value or descriptor.
     */
    public static Descriptor bind(Class<?> type, Object value) {
        return new Descriptor(type, value);
    }

    /**
     * Example: p1 = wrap(bind(A, a), 1), then wrap(bind(B, p1), 2) is registered. The list gains
     * one element whose string shows position 2 wrapped around position 1.
     */
    public static Positioned wrap(Object descriptor, int position) {
        return new Positioned(descriptor, position);
    }

    /**
     * Duplicates and nulls are kept: registering the same descriptor twice adds it twice.
     */
    public static void register(Object descriptor) {
        synchronized (REGISTERED) {
            REGISTERED.add(descriptor);
        }
    }

    /** The descriptors registered so far, in registration order. */
    public static List<Object> registered() {
        synchronized (REGISTERED) {
            // The copy is taken while the lock is held and then made read-only. The caller can
            // iterate it without locking, and neither side sees changes made by the other.
            return Collections.unmodifiableList(new ArrayList<>(REGISTERED));
        }
    }

    // The same steps under the names the encoder classes call them by.

    public static Positioned withTag(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned nest(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned chain(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned annotate(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned withPosition(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned indexed(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned tag(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned tagged(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned next(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned withPriority(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned withIndex(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned withFlags(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned derive(Object descriptor, int position) { return wrap(descriptor, position); }

    public static Positioned d(Object descriptor, int position) { return wrap(descriptor, position); }

    /**
     * These four register rather than wrap, so calling any of them ends a chain by adding it to
     * the list.
     */
    public static void build(Object descriptor) { register(descriptor); }

    public static void install(Object descriptor) { register(descriptor); }

    public static void finish(Object descriptor) { register(descriptor); }

    public static void e(Object descriptor) { register(descriptor); }
}
