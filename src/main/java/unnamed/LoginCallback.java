package unnamed;

/**
 * Receives one result, or null when there is none (for example the login read back from the
 * block store).
 */
public interface LoginCallback {
    void onResult(Object result);
}
