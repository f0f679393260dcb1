/*
 * Closes the reply body so its connection is released, and takes no other action.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** For calls whose reply nobody waits for (searchClear): the reply is only closed. */
public final class EmptyCallback implements Callback<ResponseBody> {
    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        // Retrofit gives a null body for unsuccessful responses, so this check skips those.
        if (body != null) {
            body.close();
        }
    }

    /**
     * Nothing is received on failure, so there is nothing to close.
     */
    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
