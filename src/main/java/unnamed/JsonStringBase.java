/*
 * Gives subclasses a toString that writes this object, as a Gson JsonElement, in lenient mode into
 * a string. Subclasses must be JsonElements, or the cast fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonStringBase {
    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            com.google.gson.stream.JsonWriter jsonWriter = new com.google.gson.stream.JsonWriter(stringWriter);
            // Writing to a StringWriter does not throw IOException, so the catch below is treated
            // as unreachable and turned into an AssertionError.
            jsonWriter.setLenient(true);
            com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.write(jsonWriter, (com.google.gson.JsonElement) (Object) this);
            String string2 = stringWriter.toString();
            return string2;
        }
        catch (IOException iOException) {
            throw new AssertionError((Object)iOException);
        }
    }
}
