/*
 * Wraps a DatabaseUpdateAction built from the update's four arguments in the ResultCallback2 form,
 * so it can be passed where a connection callback is expected; invoke hands the connection
 * straight to the action and returns its result.
 */
package unnamed;

/**
 * LoginInfoSaver's one-column update of a saved login (value, hostId, column kind, account): the
 * update DatabaseUpdateAction runs for the same kind (1 ddns, 2 wanIp, 3 cloudId on the login
 * table; 4 wanIp, 5 cloudId, 6 ddns on the NAS table), run on the connection passed to invoke.
 */
public final class LoginFieldUpdater implements ResultCallback2 {
    public final DatabaseUpdateAction action;

    public LoginFieldUpdater(String value, String hostId, int kind, String account) {
        this.action = new DatabaseUpdateAction(value, hostId, kind, account);
    }

    @Override
    public final Object invoke(Object connection) {
        return this.action.invoke(connection);
    }
}
