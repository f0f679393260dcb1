package unnamed;

import android.content.Context;

import com.velveza.connection.kt.VelvezaConnectionException;
import com.velveza.library.asustorfileaccess.kt.database.entity.TaskEntity;
import com.velveza.library.asustorfileaccess.login.LoginInformation;

import java.io.FileNotFoundException;

import kotlin.coroutines.Continuation;

public abstract class RetryableTask {
    private long retryDelayTime = 3000;

    public final long getRetryDelayTime() {
        return retryDelayTime;
    }

    public final void setRetryDelayTime(long retryDelayTime) {
        this.retryDelayTime = retryDelayTime;
    }

    public abstract Class defineService();

    public abstract LoginStrategy getLoginStrategy(Context context);

    public void processStart() {
    }

    public abstract Object getResponse(Context context,
            LoginInformation loginInformation, Object requestData, TaskEntity taskEntity, Continuation continuation)
            throws VelvezaConnectionException, FileNotFoundException;

    public abstract void processStop();

    public abstract Object processResult(TaskResult taskResult, Continuation continuation);

    public abstract void processFinish();
}
