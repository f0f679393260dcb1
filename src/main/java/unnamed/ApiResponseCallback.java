/*
 * Turns JSON responses into callback calls in one of two modes chosen by the constructor. Mode 0
 * reports both outcomes to an ApiCallbackB. Mode 1 passes success bodies to a JsonHandler's
 * loadItems and sends errors to the inherited callback.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponseCallback extends ResponseCallback {
    public final int kind;
    public final Object handler;
    public ApiResponseCallback(ApiCallbackB callback) {
        super(callback);
        this.kind = 0;
        this.handler = callback;
    }

    public ApiResponseCallback(ApiCallbackB callback, JsonHandler client) {
        super(callback);
        this.kind = 1;
        this.handler = client;
    }

    @Override
    public final void onFailure(JSONObject jSONObject) {
        switch (this.kind) {
            case 0:
                // A missing error_code becomes 9999, and a missing error_msg is replaced by the
                // text that errorMessage derives from that code; mode 1 does the same.
                int optInt = jSONObject.optInt("error_code", 9999);
                ((ApiCallbackB) this.handler).onError(optInt, jSONObject.optString("error_msg", BarcodeFormatHelper.errorMessage(optInt)));
                return;
            default:
                int optInt2 = jSONObject.optInt("error_code", 9999);
                String optString = jSONObject.optString("error_msg", BarcodeFormatHelper.errorMessage(optInt2));
                this.callback.onError(optInt2, optString);
        }
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) throws JSONException {
        switch (this.kind) {
            case 0:
                ((ApiCallbackB) this.handler).onSuccess(null);
                return;
            default:
                ((JsonHandler) this.handler).loadItems(jSONObject);
        }
    }
}
