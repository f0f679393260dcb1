/*
 * Reads one JSON object from a Reader and keeps only the wait time before the next upload.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * The event-log server's reply (data-transport's LogResponse): how long to wait before the next
 * upload, from the JSON field nextRequestWaitMillis (a number or a numeric string).
 */
public final class LogResponseParser {
    public final long nextRequestMillis;

    public LogResponseParser(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    /**
     * Returns at the first nextRequestWaitMillis field: fields before it are skipped whole, and
     * fields after it are never read. If the field is missing, this throws IOException; a
     * non-numeric string throws NumberFormatException. Example:
     * {"a":[1],"nextRequestWaitMillis":"3000"} skips the array and yields 3000.
     */
    public static LogResponseParser parse(Reader input) throws IOException {
        JsonReader reader = new JsonReader(input);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals("nextRequestWaitMillis")) {
                    if (reader.peek() == JsonToken.STRING) {
                        return new LogResponseParser(Long.parseLong(reader.nextString()));
                    }
                    return new LogResponseParser(reader.nextLong());
                }
                reader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on every path, and closing the JsonReader also closes input.
            reader.close();
        }
    }
}
