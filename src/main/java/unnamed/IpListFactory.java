/*
 * Uses a new Gson per call: {"a", "b"} becomes ["a","b"], an empty array becomes [], and a null
 * array becomes the text null.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Writes a NAS address list in the stored form of NasLoginInfoEntity.ipArray (a JSON array of
 * strings), which {@link IpUtils#split} reads back.
 */
public final class IpListFactory {
    private IpListFactory() {
    }

    public static String create(String[] ips) {
        return new Gson().toJson(ips);
    }
}
