/*
 * Tracks the setup of one Play services API client: the client, its owning ApiManager and the key
 * its connection is registered under, plus connected, accountAccessor and scopes, which are filled
 * in as setup proceeds. Service-binding reports are posted to the main thread, while failures go
 * straight to the registered connection.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.Set;

/**
 * Connects one API client: the connection result arrives through ResultDispatch kind 20; a client
 * that needs sign-in gets its remote service once the account accessor and scopes are known.
 */
public final class ConnectionSetup {
    public final Api.Client client;
    public final ApiManager manager;
    public final ClientKey apiKey;
    public boolean connected;
    public AccountAccessor accountAccessor;
    public Set scopes;
    /**
     * A handler on the main looper makes each ResultDispatch run on the main thread in posting
     * order, whatever thread reported the binding.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ConnectionSetup(Api.Client client, ApiManager manager, ClientKey apiKey) {
        this.client = client;
        this.manager = manager;
        this.apiKey = apiKey;
    }

    public void onReportServiceBinding(ConnectionResult result) {
        this.handler.post(new ResultDispatch(20, result, this));
    }

    // The connection of this client, if still registered, hears the failure
    public void onFailure(ConnectionResult result) {
        // The lookup by apiKey gives null once the connection is no longer in manager.connections,
        // and then the failure is dropped; otherwise the connection receives it with null as the
        // second argument.
        ApiConnection connection = (ApiConnection) this.manager.connections.get(this.apiKey);
        if (connection != null) {
            connection.onConnectionFailed(result, null);
        }
    }
}
