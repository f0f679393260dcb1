/*
 * Single-method callback that receives one NasLoginInfoEntity.
 */
package unnamed;

import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

public interface LoginInfoCallback {
    void onLoginInfoLoaded(NasLoginInfoEntity entity);
}
