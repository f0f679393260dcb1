/*
 * Parses a stored JSON address list into a String array that is never null, so callers can loop
 * over it without checks.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads the NAS's stored address list (NasLoginInfoEntity.ipArray), kept as a JSON array of
 * strings such as ["192.168.1.5","10.0.0.2"]; see {@link IpListFactory}. A value that is not such
 * an array gives no addresses.
 */
public final class IpUtils {
    private IpUtils() {
    }

    public static String[] split(String ipArray) {
        if (ipArray == null || ipArray.isEmpty()) {
            return new String[0];
        }
        try {
            String[] ips = new Gson().fromJson(ipArray, String[].class);
            // fromJson gives null for whitespace-only text or a literal JSON null, and that also
            // becomes zero addresses.
            return ips != null ? ips : new String[0];
        } catch (JsonParseException e) {
            // Malformed text or a value that is not an array, such as an object, ends here.
            return new String[0];
        }
    }

    public static String[] splitIps(String ipArray) {
        return split(ipArray);
    }
}
