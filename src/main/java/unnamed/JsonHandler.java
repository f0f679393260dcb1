/*
 * Implementations may throw JSONException, which reaches whoever calls loadItems.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the items of a JSON reply. */
public interface JsonHandler {
    void loadItems(JSONObject root) throws JSONException;
}
