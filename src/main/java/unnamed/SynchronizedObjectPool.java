/*
 * Object pool whose size limit goes to the parent, with the parent's accepts and getValue both run
 * under one lock object, so concurrent calls to them run one at a time. accepts checks the
 * instance for null before it takes the lock.
 */
package unnamed;

public final class SynchronizedObjectPool extends ObjectPool {
    public final Object lock = new Object();

    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final boolean accepts(Object instance) {
        NullChecks.checkParameter(instance, "instance");
        synchronized (this.lock) {
            if (!super.accepts(instance)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final Object getValue() {
        Object value;
        synchronized (this.lock) {
            value = super.getValue();
        }
        return value;
    }
}
