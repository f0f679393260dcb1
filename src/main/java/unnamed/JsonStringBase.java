package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonStringBase {
    @Override
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonStreamWriter jsonWriter = new JsonStreamWriter(stringWriter);
            // The writer mode is set before serialization so that the output formatting applies to
            // the whole string.
            jsonWriter.mode = 1;
            com.google.gson.internal.bind.b.z.c(jsonWriter, this);
            String string2 = stringWriter.toString();
            return string2;
        }
        catch (IOException iOException) {
            // Writing to a StringWriter does not throw IOException, so this path is treated as
            // impossible.
            throw new AssertionError((Object)iOException);
        }
    }
}
