/*
 * Adapts a Retrofit callback onto an AlbumLoadTask built in the constructor with null as its third
 * argument. Every response and failure goes straight to that task, so all reply reading happens
 * there.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply handler of a photo-gallery request whose listener hears the parsed reply
 * (FolderDetailClickListener's createDir: kind 8, the listener is the screen's AlbumLoadCallback):
 * the reply is read as AlbumLoadTask reads it (success -> listener.onResult(json), a failed reply
 * or call -> listener.onError(code, message)).
 */
public final class ResultCallbackImpl implements Callback<ResponseBody> {
    public final AlbumLoadTask task;

    public ResultCallbackImpl(Object owner, Object listener, int kind) {
        // One task per callback, created eagerly, so owner, listener and kind stay fixed for this
        // callback's whole life.
        this.task = new AlbumLoadTask(owner, listener, null, kind);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        task.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        task.onFailure(call, t);
    }
}
