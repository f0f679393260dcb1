package unnamed;

import retrofit2.Response;
import retrofit2.Call;

/** Receives the outcome of a job. */
public interface ResultCallback4 {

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
