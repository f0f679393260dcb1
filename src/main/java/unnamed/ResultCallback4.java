package unnamed;

import retrofit2.Response;
import retrofit2.Call;

/** Receives the outcome of a job. */
public interface ResultCallback4 extends retrofit2.Callback<okhttp3.ResponseBody> {

    /** Retrofit's response callback: a finished call goes to onSuccess. */
    @Override
    default void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
        onSuccess(call, response);
    }

    /** Retrofit's failure callback: a failed call goes to onError. */
    @Override
    default void onFailure(Call<okhttp3.ResponseBody> call, Throwable throwable) {
        onError(call, throwable);
    }

    /**
     * Called with the response of a finished job.
     *
     * @param job The job the response belongs to.
     * @param pair The response.
     */
    void onSuccess(Call job, Response pair);

    /**
     * Called when the job failed.
     *
     * @param job The job that failed.
     * @param throwable The Throwable that caused the failure.
     */
    void onError(Call job, Throwable throwable);

}
