/*
 * One Retrofit callback serves many album requests. onResponse parses the JSON envelope, a switch
 * on kind shapes the success value, and deliver or fail route it to a listener whose type also
 * depends on kind. Kind 11 uses SearchCallback's b and u, kind 8 uses TaskDispatcher2, and every
 * other kind uses ResultCallback3. callback and errorCallback must therefore match that type or
 * the casts throw ClassCastException. Each uncancelled outcome ends in exactly one deliver or
 * fail.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * Reply handler of the album edit requests of AlbumRepository. The reply is JSON with a
 * "success" flag; a failed reply carries error_code and error_msg. kind picks what a success
 * hands on: 2 setCover, 4 addGeneral, 5 inviteMedia, 6 kickMedia report "success" to a
 * ResultCallback3; 3 listSubalbum reports the sub-albums (items[] as Album) to a ResultCallback3;
 * 7 createAlbum reports the new album_id to a ResultCallback3; 9 setAlbumName, 10 delAlbum and 12
 * setFavorite (MediaService) report "success" to a ResultCallback3; 11 (an album's time sections, TimelineSpan) goes to a
 * SearchCallback (b / u); 8 (album share
 * by link) reports the album_id, "" when the reply has none, to the share-link dispatcher.
 */
public final class ResultCallbackAdapter implements Callback<ResponseBody> {
    public final Object callback;
    public final Object errorCallback;
    public final int kind;

    public ResultCallbackAdapter(Object callback, Object errorCallback, int kind) {
        this.callback = callback;
        this.errorCallback = errorCallback;
        this.kind = kind;
    }

    /**
     * Routes by kind to the success method of the listener type; every kind except 11 and 8 shares
     * ResultCallback3.onResult.
     */
    public final void deliver(Object result) {
        if (this.kind == 11) {
            ((SearchCallback) this.callback).b(result);
        } else if (this.kind == 8) {
            ((TaskDispatcher2) this.callback).accept(result);
        } else {
            ((ResultCallback3) this.callback).onResult(result);
        }
    }

    /**
     * Mirrors deliver for errors but uses errorCallback, which may be a different object from
     * callback.
     */
    public final void fail(int code, String message) {
        if (this.kind == 11) {
            ((SearchCallback) this.errorCallback).u(code, message);
        } else if (this.kind == 8) {
            ((TaskDispatcher2) this.errorCallback).onError(code, message);
        } else {
            ((ResultCallback3) this.errorCallback).onError(code, message);
        }
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // response is null-checked, so a null response counts as no reply at all.
        Object body = response != null ? response.body() : null;
        ResponseBody errorBody = response != null ? response.errorBody() : null;
        if (body == null && errorBody == null) {
            // A live call with no reply at all is the busy NAS case; a cancelled one says nothing.
            if (!call.isCanceled()) {
                // This is the same 9999 that a reply without error_code gets below.
                fail(9999, "NAS is busy");
            }
            return;
        }
        try {
            // The body wins when both exist; an error body is parsed the same way, so an HTTP
            // error that carries a JSON envelope still reports its own error_code.
            JSONObject json = body != null ? new JSONObject(((ResponseBody) body).string()) : new JSONObject(errorBody.string());
            // A missing success counts as failure; e.g. success false with error_code 5 and no
            // error_msg calls fail(5, BarcodeFormatHelper.errorMessage(5)).
            if (!json.optBoolean("success", false)) {
                int code = json.optInt("error_code", 9999);
                fail(code, json.optString("error_msg", BarcodeFormatHelper.errorMessage(code)));
                return;
            }
            switch (this.kind) {
                case 3: {
                    org.json.JSONArray items = json.optJSONArray("items");
                    // A missing items array becomes an empty JSON array, so kind 3 delivers an
                    // empty list, never null.
                    java.util.ArrayList albums = new com.google.gson.Gson().fromJson(items != null ? items.toString() : "[]",
                            new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.velveza.aifoto.plus.album.beans.Album>>() {
                            }.getType());
                    deliver(albums);
                    return;
                }
                case 11:
                    // The whole reply, success flag included, is mapped onto TimelineSpan; fields
                    // it lacks are skipped.
                    deliver(new com.google.gson.Gson().fromJson(json.toString(),
                            com.velveza.aifoto.plus.utilities.beans.TimelineSpan.class));
                    return;
                case 7:
                    // a new album: the album screens reload on their next resume (as after
                    // addGeneral, a share or a delete)
                    EventHub.getInstance().refreshAlbums();
                    // A reply without album_id delivers an empty string, so the listener must
                    // treat an empty id as no album.
                    deliver(json.optString("album_id", ""));
                    return;
                case 8:
                    deliver(json.optString("album_id", ""));
                    return;
                case 9:
                    // an album's new name: the album lists show it on their next resume
                    EventHub.getInstance().refreshAlbums();
                    deliver("success");
                    return;
                // Kinds without a case, e.g. 2, 4, 5, 6, 10 and 12, hand on the literal success.
                default:
                    deliver("success");
            }
        } catch (IOException e) {
            // A failed read of the body gives 9002 and malformed JSON gives 9001, the same codes
            // ReplyCallback uses.
            fail(9002, e.getMessage());
        } catch (JSONException e) {
            fail(9001, e.getMessage());
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // Failures of a cancelled call are not reported.
        if (!call.isCanceled()) {
            // 8888 marks a call that got no response; the message is the throwable's and may be
            // null.
            fail(8888, throwable.getMessage());
        }
    }
}
