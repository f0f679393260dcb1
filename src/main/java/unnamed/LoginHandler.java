package unnamed;

/**
 * Marks the host that handles the login view's actions (loading the saved login, the QR scanner
 * result); the login view reaches it as its LoginFragment.
 */
public interface LoginHandler {
}
