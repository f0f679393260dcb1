/*
 * Turns a JSON response into a result or error call on the given callback. On success it reports
 * the value under the configured key as text; on failure it reports the error code and message,
 * with fallbacks for when either is absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonErrorHandler extends ResponseCallback {
    public final ResultCallback3 callback3;
    public final String key;

    public JsonErrorHandler(String str, ResultCallback3 callback) {
        super(callback);
        this.key = str;
        this.callback3 = callback;
    }

    @Override
    public final void onFailure(JSONObject jSONObject) {
        // A response without error_code is reported as 9999.
        int optInt = jSONObject.optInt("error_code", 9999);
        // The message falls back to the text QrScannerUi gives for the code only when error_msg is
        // absent.
        this.callback3.onError(optInt, jSONObject.optString("error_msg", QrScannerUi.getErrorMessage(optInt)));
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) throws JSONException {
        // get throws JSONException when the key is missing; String.valueOf turns a number such as
        // 42 into "42".
        this.callback3.onResult(String.valueOf(jSONObject.get(this.key)));
    }
}
