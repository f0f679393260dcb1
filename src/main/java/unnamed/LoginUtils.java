/*
 * Static helpers for stored login data. One reads a device's comma-separated show-flag string,
 * falling back to sixteen zeros. One sets a single app's position in such a string to "1". One
 * copies every property of a login entity into ContentValues keyed by column name. The last clips
 * a Compose modifier to its bounds.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;

import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorlogin.login.database.LoginInfoEntity;

public abstract class LoginUtils {

    /**
     * Returns the default string when any argument is null, without a lookup.
     */
    public static String getShowFlagOrDefault(Context context, String serverName, LoginInfoEntity entity) {
        if (context == null || serverName == null || entity == null) {
            return "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        }

        // The lookup goes through LoginProviderUtils with the server name and entity. A missing
        // record or a null flag yields the same sixteen-zero default.
        LoginInfo loginInfo = LoginProviderUtils.getLoginInfo(context, serverName, entity);
        if (loginInfo == null || loginInfo.getShowFlag() == null) {
            return "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        } else {
            return loginInfo.getShowFlag();
        }
    }

    /**
     * Returns null when either argument is null. Otherwise it splits on commas, overwrites the
     * app's slot and joins the parts again. Example: flags "0,0,0" with an index of 1 give
     * "0,1,0".
     */
    public static String markFlagSet(String appName, String flags) {
        if (appName == null || flags == null) {
            return null;
        }

        String[] parts = StringArrayUtils.convertStringToArray(flags, ",");
        // The position comes from PackageUtils.indexOf. The flag string must therefore have at
        // least index+1 parts for the write below.
        int index = PackageUtils.indexOf(appName);
        parts[index] = "1";
        return StringArrayUtils.convertArrayToString(parts, ",");
    }


    /**
     * e must be non-null, because its getters are called directly. Each put uses the column name
     * as the key, so later code reading these values depends on these exact strings.
     */
    public static ContentValues toContentValues(LoginInfoEntity e) {
        ContentValues values = new ContentValues();
        values.put("host", e.getHost());
        values.put("account", e.getAccount());
        values.put("password", e.getPassword());
        values.put("port", e.getPort());
        values.put("description", e.getDescription());
        // The database column names follow the entity's getters except "osbit", which is spelled
        // differently from getOsBit.
        values.put("isUseHttps", e.isUseHttps());
        values.put("identifyMessage", e.getIdentifyMessage());
        values.put("identifyPassport", e.getIdentifyPassport());
        values.put("passport", "");
        values.put("cloudId", e.getCloudId());
        values.put("ddns", e.getDdns());
        values.put("hostId", e.getHostId());
        values.put("portHttp", e.getPortHttp());
        values.put("portHttps", e.getPortHttps());
        values.put("macArray", e.getMacArray());
        values.put("ipArray", e.getIpArray());
        values.put("wanIp", e.getWanIp());
        values.put("serverName", e.getServerName());
        values.put("isAdministrators", e.getIsAdministrators());
        values.put("isAdminGroup", e.getIsAdminGroup());
        values.put("osbit", e.getOsBit());
        values.put("canHotPlug", e.getCanHotPlug());
        values.put("canSuspend", e.getCanSuspend());
        values.put("hasLastState", e.getHasLastState());
        values.put("hasLcm", e.getHasLcm());
        values.put("hasMyArchive", e.getHasMyArchive());
        values.put("hasOtBackup", e.getHasOtBackup());
        values.put("model", e.getModel());
        values.put("serial", e.getSerial());
        values.put("version", e.getVersion());
        values.put("platform", e.getPlatform());
        values.put("lanPort", e.getLanPort());
        values.put("sataPort", e.getSataPort());
        values.put("sataBay", e.getSataBay());
        values.put("isFromLocal", e.getIsFromLocal());
        values.put("isLocal", e.getIsLocal());
        values.put("chassis", e.getChassis());
        values.put("wowUserName", e.getWowUserName());
        values.put("wowPwd", e.getWowPwd());
        values.put("wowDevices", e.getWowDevices());
        values.put("enableWow", e.getEnableWow());
        values.put("showFlag", e.getShowFlag());
        return values;
    }

    /** The source with a graphics layer that only clips (graphicsLayer(clip = true), i.e. clipToBounds). */
    public static androidx.compose.ui.Modifier copyWithFlags(androidx.compose.ui.Modifier source) {
        return androidx.compose.ui.draw.ClipKt.clipToBounds(source);
    }
}
