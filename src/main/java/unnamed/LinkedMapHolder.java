package unnamed;

import java.util.LinkedHashMap;

/**
 * LinkedHashMap keeps entries in insertion order when iterated.
 */
public final class LinkedMapHolder extends StateHolder {
    public final LinkedHashMap entries = new LinkedHashMap();
}
