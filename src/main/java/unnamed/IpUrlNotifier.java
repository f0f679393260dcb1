/*
 * Shares one pending value between a posting thread and the main thread. pending is volatile, so a
 * value written on another thread is visible when the main-looper task runs, and observers of
 * loginInfo see each published value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Hands the session's current login (its address) to the main thread: AppConfig sets pending and
 * posts task on handler; the task publishes the pending login to loginInfo (observed on the main
 * thread), the newest one winning when several are posted.
 */
public final class IpUrlNotifier {
    public volatile Object pending;
    public final Object handler = new Handler(Looper.getMainLooper());
    public final Object task = new NotifyTask(0, this, null);
    public final MutableLiveData<Object> loginInfo = new MutableLiveData<>();
}
