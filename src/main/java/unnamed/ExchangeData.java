/*
 * A mutable holder with no checks. key and iv only make sense together with this loginInfo's
 * password ciphertext, so the three are set and read as one unit.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/**
 * The login backed up to Google Block Store as JSON (LoginEventHandler writes it, the Block Store
 * restore in SwitchLambda kind 1 reads it): the login whose password field holds the Base64
 * AES/GCM ciphertext, and the Base64 AES key and GCM IV that decrypt it.
 */
public final class ExchangeData {
    public NasLoginInfoEntity loginInfo;
    public String key;
    public String iv;

    public ExchangeData(NasLoginInfoEntity loginInfo, String key, String iv) {
        this.loginInfo = loginInfo;
        this.key = key;
        this.iv = iv;
    }
}
