package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

public abstract class LoginInfoHolder {
    public static NasLoginInfoEntity currentLoginInfo;
    public static NasLoginInfoEntity savedLoginInfo;
    /**
     * The password state the password screen works in: the login error code that led there
     * (5621, 56211, 56212, ...) or CHANGE_PASSWORD; reset to 5620 when the screen closes.
     */
    public static int loginState = 5620;
    public static final SharedLock lock = new SharedLock(5);
}
