/*
 * Implements a Retrofit callback that reads the raw response body as text, checks its JSON success
 * flag, and routes the result to one of two TagCallback targets. On success, Gson parses the same
 * text into a TagList for onSuccess; every failure path ends in onFailure.onError.
 */
package unnamed;

import com.google.gson.Gson;
import com.velveza.aifoto.plus.utilities.beans.TagList;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the reply of a getTaglist call into a TagList for the success callback, or an error code
 * for the error callback: the NAS's error_code, 9000 when no reply came, 8888 when the call
 * failed.
 */
public final class TagCallbackAdapter implements Callback<ResponseBody> {
    public final TagCallback onSuccess;
    public final TagCallback onFailure;
    public final int kind;

    public TagCallbackAdapter(TagCallback onSuccess, TagCallback onFailure, int kind) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Object body = response.body();
        // An HTTP error status or an empty body is reported as 9000 with no message.
        if (!response.isSuccessful() || body == null) {
            this.onFailure.onError(9000, null);
            return;
        }
        try {
            // The body can be read only once, so its text is kept and parsed twice: by org.json
            // for the flag and by Gson for the model.
            String text = ((ResponseBody) body).string();
            JSONObject json = new JSONObject(text);
            if (json.optBoolean("success", false)) {
                this.onSuccess.onTagList(new Gson().fromJson(text, TagList.class));
            } else {
                // A reply without error_code also maps to 9000, and a missing error_msg gives a
                // null message.
                this.onFailure.onError(json.optInt("error_code", 9000), json.optString("error_msg", null));
            }
        } catch (Exception e) {
            // Read and parse errors, including malformed JSON and a Gson failure after success,
            // become 8888 with the exception's message.
            this.onFailure.onError(8888, e.getMessage());
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        this.onFailure.onError(8888, t.getMessage());
    }
}
