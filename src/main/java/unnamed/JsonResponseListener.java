/*
 * Implementations may throw JSONException to the caller of handleUrlObject.
 */
package unnamed;

/** Handles the JSON object of a successful response (e.g. the share link "url" object). */
public interface JsonResponseListener {
    void handleUrlObject(org.json.JSONObject json) throws org.json.JSONException;
}
