/*
 * invoke makes a new state flow, starting at null, for kinds 26 and 27, so each lazy that uses it
 * gets its own flow; any other kind throws IllegalArgumentException on the first read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of ConnectionSession (the NAS volume-removal model): kind 26 makes the login-state
 * flow, kind 27 the relay-config flow; both start empty (null) until the session sets them.
 */
public final class LazyValueFactory implements Function0 {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
            case 27:
                return new ViewStateFlow(null);
            default:
                throw new IllegalArgumentException("LazyValueFactory kind " + this.kind);
        }
    }
}
