/*
 * Entry to JsonMapParser.parseList that accepts null: a null array returns a new mutable empty
 * list, and otherwise parseList's rules apply, so an element that is not an object throws
 * JSONException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONException;

/* The library-list JSON readers' forEachObject: each object of an optional array mapped by block (absent array = empty list). */
public final class JsonArrays {
    private JsonArrays() {
    }

    public static List mapToList(JSONArray array, Function1 block) throws JSONException {
        if (array == null) {
            return new ArrayList();
        }
        return JsonMapParser.parseList(array, block);
    }
}
