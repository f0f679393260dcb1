package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt (b = lazy(initializer): synchronized, computed once on first getValue). */
public final class nb2 {
    private nb2() {
    }

    public static n65 b(Function0 initializer) {
        return new SynchronizedLazy(LazyKt.lazy(initializer));
    }

    private static final class SynchronizedLazy implements n65 {
        private final kotlin.Lazy delegate;

        SynchronizedLazy(kotlin.Lazy delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object getValue() {
            return delegate.getValue();
        }

        @Override
        public boolean isInitialized() {
            return delegate.isInitialized();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
