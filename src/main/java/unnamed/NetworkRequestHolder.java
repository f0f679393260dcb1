/*
 * Wraps one platform NetworkRequest in an immutable holder. The log tag is computed once, when the
 * class loads, through WorkLogger.tagWithPrefix.
 */
package unnamed;

import android.net.NetworkRequest;

/**
 * The network a job needs, as a platform NetworkRequest (WorkManager's NetworkRequestCompat):
 * built by NetworkRequests.buildNetworkRequest; TAG is the tag its warnings are logged under.
 */
public final class NetworkRequestHolder {
    public static final String TAG = WorkLogger.tagWithPrefix("NetworkRequestCompat");

    public final NetworkRequest networkRequest;

    public NetworkRequestHolder(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
