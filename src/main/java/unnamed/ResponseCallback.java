/*
 * Adapts a call-result callback into JSON success and failure handlers. A response with a body or
 * an error body is parsed as JSON and routed to onSuccess or onFailure by its success field. Read
 * and parse problems, and failed calls, are reported through the wrapped ApiCallbackB with a
 * numeric code. Subclasses supply the two JSON handlers.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Response;
import okhttp3.ResponseBody;

public abstract class ResponseCallback implements ResultCallback4 {
    public final ApiCallbackB callback;

    public ResponseCallback(ApiCallbackB callback) {
        this.callback = callback;
    }

    public static void parseAndDispatch(Response response, ResponseCallback callback) {
        ApiCallbackB callback2 = callback.callback;
        Object body;
        try {
            // A NullPointerException from body() is reported as 9000, and nothing further runs.
            body = response.body();
        } catch (NullPointerException e2) {
            callback2.notifyError(9000, e2.getMessage());
            return;
        }
        ResponseBody source = response.errorBody();
        try {
            if (body == null && source == null) {
                throw new NullPointerException();
            }
            // When both are present, the body is parsed and the error body is ignored.
            JSONObject json = body != null ? new JSONObject(((ResponseBody) response.body()).string()) : new JSONObject(source.string());
            // A missing success field counts as a failure.
            if (json.optBoolean("success", false)) {
                callback.onSuccess(json);
            } else {
                callback.onFailure(json);
            }
        } catch (IOException e) {
            // 9002 marks a failure reading the body text.
            callback2.notifyError(9002, e.getMessage());
        } catch (NullPointerException e2) {
            callback2.notifyError(9000, e2.getMessage());
        } catch (JSONException e3) {
            // 9001 marks text that is not a JSON object.
            callback2.notifyError(9001, e3.getMessage());
        }
    }

    public void reportError(Call call, Throwable th, Response response) {
        // A call that is not cancelled, with neither an error nor a response, is reported as busy
        // with code 9999. A cancelled call reports nothing, and an error on a live call gives 8888
        // with its message.
        if (!call.isCanceled() && th == null && response == null) {
            this.callback.notifyError(9999, "NAS is busy");
        } else if (call.isCanceled() || th == null) {
        } else {
            this.callback.notifyError(8888, th.getMessage());
        }
    }

    /** The response arrived: its body (or error body) is parsed and routed by its success flag. */
    public void onData(Response response) {
        parseAndDispatch(response, this);
    }

    public abstract void onFailure(JSONObject jsonObject);

    public abstract void onSuccess(JSONObject jsonObject) throws JSONException;

    @Override
    public void onSuccess(Call call, Response response) {
        if (response.body() != null) {
            onData(response);
        } else if (response.errorBody() != null) {
            onData(response);
        } else {
            reportError(call, null, response);
        }
    }

    @Override
    public void onError(Call call, Throwable e) {
        reportError(call, e, null);
    }
}
