/*
 * Watches a content URI and reloads login info when the changed URI's path names a sync or login
 * entry, each with its own callback. postSyncDelayed debounces a SyncRunnable on a Handler it
 * creates lazily from the calling thread's looper. STABLE and state are both fixed at 0.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class LoginInfoObserver extends ContentObserver {

    public static final int STABLE;
    /** STABLE under the name LoginInfoMerger reads (assigned with it below). */
    public static final int state;
    public Context context;
    public Handler handler;
    /**
     * Made on the first postSyncDelayed call and reused after that.
     */
    public SyncRunnable syncTask;

    static {
        STABLE = (0);
        state = STABLE;
    }

    public LoginInfoObserver( Context context, Handler handler ) {

        // The handler goes to ContentObserver only; the handler field stays null until
        // postSyncDelayed sets it.
        super(handler);

        // A null context leaves the field null, which makes onChange ignore every change.
        if( context != null )
            this.context = context.getApplicationContext();
    }

    // Reposts the sync task so that it runs one second after the latest call.
    public static final void postSyncDelayed( LoginInfoObserver observer ) {

        Handler handler = observer.handler;

        if( handler == null || observer.syncTask == null ) {

            if( handler == null ) {

                Looper looper = Looper.myLooper();
                // On a thread without a looper the handler stays null and nothing is posted.
                observer.handler = looper != null ? new Handler(looper) : null;
            }

            if( observer.syncTask == null )
                observer.syncTask = new SyncRunnable(3,observer);
        }

        SyncRunnable syncTask = observer.syncTask;

        if( syncTask != null ) {

            Handler current = observer.handler;

            if( current != null )
                current.removeCallbacks(syncTask);

            current = observer.handler;

            if( current != null )
                current.postDelayed(syncTask,1000L);
        }
    }

    @Override
    public final void onChange( boolean selfChange, Uri uri ) {

        Context context = this.context;
        super.onChange(selfChange, uri);

        // Changes this observer reports as its own are ignored, as are all changes when no context
        // is held.
        if( !selfChange && context != null ) {

            if( uri != null ) {

                List<String> uriPaths = uri.getPathSegments();

                if( uriPaths != null && uriPaths.size() != 0 ) {

                    // The checks run in order, so a path holding both "sync" and "login" takes the
                    // sync branch only.
                    if( uriPaths.contains("sync") ) {

                        Diagnostics.trace();
                        LoginInfoMerger.loadLoginInfo(context,new LoginSyncSwitchCallback(this));
                    } else
                        if( uriPaths.contains("login") ) {

                            Diagnostics.trace();
                            // A class of its own, not LoginCallback: that name also stands for
                            // the one-result callback of the login screen.
                            LoginInfoChangeCallback callback = new LoginInfoChangeCallback();
                            callback.observer = this;
                            LoginInfoMerger.loadLoginInfo(context,callback);
                        } else
                            if( uriPaths.contains("nas_login_info") ) {

                                // Changes to the NAS login info need no action here.
                            }
                }
            }
        }
    }
}
