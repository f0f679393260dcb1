/*
 * Initializes a lazy value by kind: only kind 5 returns the shared SessionHolder.instance, read at
 * call time rather than at construction. Every other kind throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a lazily created value, by kind: 5 is the connection handler's session holder (the app's one
 * SessionHolder).
 */
public final class IndexedInitializer implements Function0 {
    public final int kind;
    public final Object owner;

    public IndexedInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (this.kind == 5) {
            return SessionHolder.instance;
        }
        throw new IllegalStateException("IndexedInitializer kind " + this.kind + " makes no value");
    }
}
