/*
 * Retrofit response handler for a request that fetches items. The reply is filed under requestTag,
 * and results or error codes are reported to callback2. Mode 0 parses the body or error body
 * itself. Mode 1 and every other mode hand off to ResponseCallback.parseAndDispatch, wrapping a
 * ShareCallback or an ItemsRequest. reportError behaves the same in every mode. The first
 * constructor always uses mode 0, and its string and callback arguments come in a different order
 * from the second constructor.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class ItemsFetchCallback extends ResponseCallback {

    public final int mode;
    public final int code;
    public final ItemCallback callback2;
    public final String requestTag;

    public ItemsFetchCallback(ItemCallback itemCallback, String str, ItemCallback itemCallback2, int i) {
        super(itemCallback);
        this.mode = 0;
        this.requestTag = str;
        this.callback2 = itemCallback2;
        this.code = i;
    }

    public ItemsFetchCallback(ItemCallback itemCallback, ItemCallback itemCallback2, String str, int i, int i2) {
        super(itemCallback);
        this.mode = i2;
        this.callback2 = itemCallback2;
        this.requestTag = str;
        this.code = i;
    }

    @Override
    public final void reportError(Call job, Throwable th, Response apiResponse) {
        // All three branches are identical. A live call that has neither a throwable nor a
        // response reports 9000, and a live call that failed with a throwable reports 8888. A
        // cancelled call, or one with only a response, reports nothing.
        switch (this.mode) {
            case 0:
                boolean canceled = job.isCanceled();
                String str = this.requestTag;
                ApiCallbackB apiCallback = this.callback2;
                if (!canceled && th == null && apiResponse == null) {
                    apiCallback.onError(9000, str);
                } else if (!job.isCanceled() && th != null) {
                    apiCallback.onError(8888, str);
                }
                break;
            case 1:
                boolean canceled2 = job.isCanceled();
                String str2 = this.requestTag;
                ApiCallbackB apiCallback2 = this.callback2;
                if (!canceled2 && th == null && apiResponse == null) {
                    apiCallback2.onError(9000, str2);
                } else if (!job.isCanceled() && th != null) {
                    apiCallback2.onError(8888, str2);
                }
                break;
            default:
                boolean canceled3 = job.isCanceled();
                String str3 = this.requestTag;
                ApiCallbackB apiCallback3 = this.callback2;
                if (!canceled3 && th == null && apiResponse == null) {
                    apiCallback3.onError(9000, str3);
                } else if (!job.isCanceled() && th != null) {
                    apiCallback3.onError(8888, str3);
                }
                break;
        }
    }

    /** A successful reply routed here (parseAndDispatch): its items under the request's tag. */
    @Override
    public final void onSuccess(JSONObject jsonObject) throws JSONException {
        new ItemsRequest(this, this.requestTag, this.callback2, this.code).loadItems(jsonObject);
    }

    /** A refused reply routed here: the NAS's error code (9000 when absent) for the request's tag. */
    @Override
    public final void onFailure(JSONObject jsonObject) {
        this.callback2.onError(jsonObject.optInt("error_code", 9000), this.requestTag);
    }

    @Override
    public final void onData(Response apiResponse) {
        switch (this.mode) {
            case 0:
                Object obj = apiResponse.body();
                ResponseBody source = apiResponse.errorBody();
                ItemCallback itemCallback = this.callback2;
                String str = this.requestTag;
                try {
                    try {
                        // Neither body is present, so the NullPointerException sends control to
                        // the 9000 handler below.
                        if (obj == null && source == null) {
                            throw new NullPointerException();
                        }
                        // The success body is preferred, and the error body is parsed only when
                        // there is no success body.
                        JSONObject jsonObject = obj != null ? new JSONObject(((ResponseBody) obj).string()) : new JSONObject(source.string());
                        // A missing "success" counts as false, so the reply's error_code is
                        // reported, or 9000 when that is absent too.
                        if (jsonObject.optBoolean("success", false)) {
                            // If the reply lacks an object under requestTag, getJSONObject throws
                            // and 9001 is reported. If that object has no "items" array,
                            // optJSONArray gives null, toString throws NullPointerException and
                            // 9000 is reported.
                            itemCallback.onItems(this.code, (ArrayList) new Gson().fromJson(jsonObject.getJSONObject(this.requestTag).optJSONArray("items").toString(), new MediaFileListType().getType()), str);
                        } else {
                            itemCallback.onError(jsonObject.optInt("error_code", 9000), str);
                        }
                    } catch (NullPointerException e) {
                        itemCallback.onError(9000, str);
                    } catch (JSONException e) {
                        itemCallback.onError(9001, str);
                    }
                } catch (IOException e) {
                    // Reading either ResponseBody's text can throw IOException, which is reported
                    // as 9002.
                    itemCallback.onError(9002, str);
                }
                break;
            case 1:
                // Mode 1 wraps a ShareCallback of kind 1, with this handler as its owner, for the
                // dispatched reply.
                ResponseCallback.parseAndDispatch(apiResponse, new ApiResponseCallback(this.callback2, new ShareCallback(1, this)));
                break;
            default:
                ItemCallback itemCallback2 = this.callback2;
                String str2 = this.requestTag;
                int i = this.code;
                ResponseCallback.parseAndDispatch(apiResponse, new ApiResponseCallback(itemCallback2, new ItemsRequest(this, str2, itemCallback2, i)));
                break;
        }
    }
}
