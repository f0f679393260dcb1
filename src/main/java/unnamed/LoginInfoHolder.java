package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

public abstract class LoginInfoHolder {
    public static NasLoginInfoEntity currentLoginInfo;
    public static NasLoginInfoEntity savedLoginInfo;
    public static final SharedLock lock = new SharedLock(5);
}
