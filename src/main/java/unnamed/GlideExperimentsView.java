/*
 * Holds Glide's experiments as a map keyed by experiment class, created empty; nothing in this
 * class adds to it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Glide's experiments (GlideExperiments) as a map of experiment class to experiment: the app's
 * Glide setup enables none, so the map is empty.
 */
public final class GlideExperimentsView {
    public final Map values = new HashMap();
}
