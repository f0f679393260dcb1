/*
 * State holder whose entries map keeps insertion order when iterated.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder extends StateHolderBase {
    public final LinkedHashMap entries = new LinkedHashMap();
}
