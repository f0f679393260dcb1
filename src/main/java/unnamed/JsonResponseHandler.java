/*
 * A JSONException thrown here reaches whoever calls parseBody.
 */
package unnamed;

/** Parses the JSON body of a successful response. */
public interface JsonResponseHandler {
    void parseBody(org.json.JSONObject json) throws org.json.JSONException;
}
