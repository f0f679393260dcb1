/*
 * Both maps are final and created with the holder, so callers change them in place; savedStates
 * maps each key to named lists of saved values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A saveable-state holder (Compose's SaveableStateHolderImpl), as DispatchLambda kind 9 reads
 * it: the live registry of each key, and the states saved for keys that have none.
 */
public class StateHolderImpl {
    public final KeyedMap registries = new KeyedMap();
    public final Map<Object, Map<String, java.util.List<Object>>> savedStates = new HashMap<>();
}
