/*
 * A holder passed along a sign-in, keeping the connection setup, the client that signs in and the
 * requested scope set in final fields.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.Set;

// A sign-in for a connection: the sign-in client, the setup it completes and the scopes asked for
public final class SignInSession {
    public final ConnectionSetup setup;
    public final Api.Client signInClient;
    public final Set scopes;

    public SignInSession(ConnectionSetup setup, Api.Client signInClient, Set scopes) {
        this.setup = setup;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
