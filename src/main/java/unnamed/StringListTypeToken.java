/*
 * Subclass that captures List<String> so Gson can recover the generic type.
 */
package unnamed;

import java.util.List;

class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
    public StringListTypeToken() {
    }
}
