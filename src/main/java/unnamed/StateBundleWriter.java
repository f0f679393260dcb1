/*
 * Keeps a Registry fixed at construction. The Registry fills a bundle that the caller supplies, so
 * the caller decides where the written state goes.
 */
package unnamed;

import android.os.Bundle;

/** Writes a registry's saved state into a bundle (BindingFactory kind 25). */
public final class StateBundleWriter {
    public final Registry registry;

    public StateBundleWriter(Registry registry) {
        this.registry = registry;
    }

    /** A registry that puts its entries into a bundle. */
    public interface Registry {
        void writeTo(Bundle out);
    }
}
