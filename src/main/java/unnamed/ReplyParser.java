/*
 * Implementations fill their caller's objects from the reply and may throw JSONException when a
 * field is missing or of the wrong type.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a successful NAS reply (its JSON) into the objects its caller waits on (AlbumLoadTask's kinds). */
public interface ReplyParser {
    void parseResponse(JSONObject reply) throws JSONException;
}
