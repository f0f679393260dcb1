/*
 * Lazily builds one of two entries depending on kind. Kind 0 creates a ScopedEntry, registers it
 * with the entries of the provider's parent's parent, and returns it. Any other kind wraps the
 * provider in a PostLayoutRunnable inside a new LazyEntry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final ScopedComponent provider;

    public LazyProvider(ScopedComponent scopedComponent, int i) {
        this.kind = i;
        this.provider = scopedComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScopedEntry scopedEntry = new ScopedEntry();
                this.provider.parent().parent().entries.register(scopedEntry);
                return scopedEntry;
            default:
                return new LazyEntry(new PostLayoutRunnable(15, this.provider));
        }
    }
}
