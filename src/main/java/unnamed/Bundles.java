/*
 * Copies each ValueHolder2's first and second into a Kotlin Pair, keeping their order, then lets
 * bundleOf fill the Bundle; with a repeated key the later value wins.
 */
package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/** A Bundle from key/value pairs (AndroidX's bundleOf over the ValueHolder2 pairs). */
public final class Bundles {
    private Bundles() {
    }

    public static Bundle bundleOf(ValueHolder2... pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(kotlinPairs);
    }
}
