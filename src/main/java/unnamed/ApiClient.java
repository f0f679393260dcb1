/*
 * Stateless singleton: both static getters read the sid from AppConfig on each call, so they
 * always agree and hold no copy of it.
 */
package unnamed;

/**
 * The client of the current NAS session: the screens resolve their Retrofit services against it
 * and read the session id (sid) that every request carries from it. The session itself (address,
 * login information) is kept by AppConfig.
 */
public final class ApiClient {
    /** The one session client of the app. */
    public static final ApiClient Strategies = new ApiClient();

    /**
     * Private, so Strategies stays the only instance.
     */
    private ApiClient() {
    }

    /** The session id of the current login, or "" without one. */
    public static String getSid() {
        return AppConfig.getSid();
    }

    public static String getSessionId() {
        return AppConfig.getSid();
    }

    /**
     * The check its users make on this singleton before they send a request (a getClass()
     * call, nothing more), as in MainDispatcher.
     */
    public final void prepare() {
        getClass();
    }

    public final void ensureReady() {
        getClass();
    }
}
