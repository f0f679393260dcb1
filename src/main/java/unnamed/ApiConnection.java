/*
 * Callback interface kept in ApiManager by key; a failure arrives with both a ConnectionResult and
 * an Exception.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

// A registered connection to a Google API; told when connecting failed
public interface ApiConnection {
    void onConnectionFailed(ConnectionResult result, Exception exception);
}
