/*
 * Two loops that map org.json containers into new lists. Every value or element must itself be a
 * JSON object, otherwise getJSONObject throws JSONException and the whole parse fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Walks the objects of aboutlibraries.json: every value of an object (with its key), or every
 * element of an array, is turned into an item by the block; null items of an array are left out.
 */
public final class JsonMapParser {
    private JsonMapParser() {
    }

    public static List parseMap(JSONObject object, Function2 block) throws JSONException {
        ArrayList result = new ArrayList();
        Iterator keys = object.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            // Unlike in parseList, a null result from block is kept here.
            result.add(block.invoke(object.getJSONObject(key), key));
        }
        return result;
    }

    public static List parseList(JSONArray array, Function1 block) throws JSONException {
        ArrayList result = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            // If block returns null for entries without a name, three objects with one unnamed
            // give a two-item list.
            Object item = block.invoke(array.getJSONObject(i));
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
