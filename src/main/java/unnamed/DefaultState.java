/*
 * A placeholder object with no members. instance caches the shared one, and new instances can
 * still be constructed freely.
 */
package unnamed;

/**
 * A state object with nothing set yet: the starting payload of GenericDispatcher's plain kinds,
 * ServiceFactory kind 18's product, and the lazily made shared one of NasMediaUtils.getDefaultState
 * (held in instance). The code reads no member of it.
 */
public final class DefaultState {
    public static DefaultState instance;

    public DefaultState() {
    }
}
