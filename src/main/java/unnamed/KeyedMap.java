package unnamed;

import java.util.HashMap;

/** A mutable map by key (Compose's MutableScatterMap as SaveableStateHolderImpl keeps its registries). */
public class KeyedMap extends HashMap<Object, Object> {
}
