package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * A login handed to the login screen from outside (for example by the QR scanner or a sibling
 * app); the login screen takes it once and clears both fields.
 */
public final class PendingLogin {
    public static NasLoginInfoEntity entity;
    public static String credential;

    private PendingLogin() {
    }
}
