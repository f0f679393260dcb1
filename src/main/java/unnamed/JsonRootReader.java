/*
 * Takes the parsed root and returns nothing, and it declares no checked exceptions.
 */
package unnamed;

import org.json.JSONObject;

/** Reads a NAS answer's JSON root (TimelineTagParser: a timeline span or a tag list). */
public interface JsonRootReader {
    void onResponse(JSONObject jsonObject);
}
