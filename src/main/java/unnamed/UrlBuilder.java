/*
 * Joins base URL, path and query parameters into request URLs, and derives session-independent
 * cache keys from the same parameter maps, in map iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds the NAS download URLs that Glide loads, and the cache keys that stand for them.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /**
     * baseUrl + path, then "?" and the parameters as key=value joined by "&", in the map's order.
     * An empty map gives the bare URL. baseUrl is expected to end with "/".
     */
    public static String buildUrl(String baseUrl, String path, Map params) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl).append(path);
        // A null or empty map adds no "?". Keys and values are appended as StringBuilder prints
        // objects, so a null value appears as "null".
        if (params != null && !params.isEmpty()) {
            sb.append('?');
            Iterator it = params.entrySet().iterator();
            // first puts "&" only between entries: base "b/", path "p" and {a=1, b=2} give
            // "b/p?a=1&b=2".
            boolean first = true;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!first) {
                    sb.append('&');
                }
                first = false;
                sb.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return sb.toString();
    }

    /**
     * A cache key that does not change with the session: the request parameters without the
     * session id, followed by the extra parts (such as orientation and modify time), joined by
     * "_".
     */
    public static String buildKey(Map params, ArrayList extras) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            Iterator it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Dropping sid lets the same image keep one cache entry across sessions.
                if ("sid".equals(entry.getKey())) {
                    continue;
                }
                if (sb.length() != 0) {
                    sb.append('_');
                }
                sb.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        if (extras != null) {
            for (Object extra : extras) {
                // Extras are always prefixed with "_". So {act=dl, sid=s, id=7} with extras [6,
                // 99] gives "act=dl_id=7_6_99", and extras alone give a key starting with "_". The
                // same parameters in another iteration order give another key.
                sb.append('_').append(extra);
            }
        }
        return sb.toString();
    }
}
