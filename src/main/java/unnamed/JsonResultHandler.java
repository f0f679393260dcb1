/*
 * It declares JSONException, so callers must handle a malformed setting object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Receives the JSON object of a successful share-setting response. */
public interface JsonResultHandler {
    void parseShareSetting(JSONObject obj) throws JSONException;
}
