/*
 * invoke takes a JSON object and the key it sat under, and builds a LibraryInfo whose id is that
 * key. getString throws when name is missing, and that surfaces as an IllegalStateException.
 * optString never throws and gives a default for any other missing field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one "licenses" entry of aboutlibraries.json (kind 0): the entry's object and its key give
 * a LibraryInfo; the name is required, the other fields may be missing.
 */
public final class LicenseKeyExtractor implements Function2 {
    public final int kind;

    public LicenseKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry, Object key) {
        JSONObject json = (JSONObject) entry;
        try {
            return new LibraryInfo(json.getString("name"), json.optString("url"), json.optString("year"),
                    json.optString("spdxId"), json.optString("content"), (String) key);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
