/*
 * Wraps LoginProviderUtils calls on one companion app's login provider, which is named by its
 * package. Both login methods first convert the NAS login with migrateLoginInfoEntity and pass on
 * the result, so lookup and deletion work on the same converted form. Reading the sync setting
 * needs only the package.
 */
package unnamed;

import android.content.Context;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity;

/** A NAS login in the login provider of a companion app ("<package>.login.provider"). */
public final class PackageHelper {
    /**
     * Private constructor: the class holds only static helpers and is never instantiated.
     */
    private PackageHelper() {
    }

    /** The provider row of this login in [packageName]'s app; null when the app or the row is missing. */
    public static LoginInfoEntity findPackage(Context context, String packageName, NasLoginInfoEntity loginInfo) {
        // A null loginInfo throws NullPointerException before the provider is consulted.
        return LoginProviderUtils.getLoginInfo(context, packageName, loginInfo.migrateLoginInfoEntity());
    }

    /** No companion app shows the login any more: its row leaves [packageName]'s provider. */
    public static void applyPackage(Context context, String packageName, NasLoginInfoEntity loginInfo) {
        LoginProviderUtils.deleteLoginInfo(context, packageName, loginInfo.migrateLoginInfoEntity());
    }

    /** The sync setting [packageName]'s provider reports ("true"/"false"), or null. */
    public static String getLoginPackage(Context context, String packageName) {
        return LoginProviderUtils.getSyncSetting(context, packageName);
    }
}
