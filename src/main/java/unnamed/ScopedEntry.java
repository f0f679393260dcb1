package unnamed;

/** An entry registered with a scope (a marker kept alive until that scope is released). */
public final class ScopedEntry {
}
