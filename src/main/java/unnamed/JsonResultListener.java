/*
 * It declares JSONException, so malformed folder JSON reaches the caller.
 */
package unnamed;

/** Reads a NAS reply listing folders (parseFolders: its JSON). */
public interface JsonResultListener {
    void parseFolders(org.json.JSONObject reply) throws org.json.JSONException;
}
