/*
 * Every step after isReady may throw IOException, and connectSocket and connectTls also each
 * report through a ConnectOutcome.
 */
package unnamed;

import java.io.IOException;

/**
 * One way to connect a call (a ConnectPlanner plan): a ready plan goes straight to finish, else
 * the socket is connected, then TLS, and finish gives the connection.
 */
public interface RoutePlan {
    boolean isReady();

    ConnectOutcome connectSocket() throws IOException;

    ConnectOutcome connectTls() throws IOException;

    RouteConnection finish() throws IOException;
}
