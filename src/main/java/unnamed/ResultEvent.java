/*
 * Immutable status event with three forms: data with a message, an error code with a message, and
 * a message alone, whose data is null.
 */
package unnamed;

/**
 * One status event of a screen: a message ("success", "updated", ...) with the data it concerns,
 * or an error code with the server's message.
 */
public final class ResultEvent {
    /** The error code; null for events that are not errors. */
    public final Integer code;
    public final String message;
    public final Object data;

    public ResultEvent(Object data, String message) {
        this.code = null;
        this.message = message;
        this.data = data;
    }

    /**
     * The int is boxed into code, so a non-null code is how a reader tells an error event from a
     * plain one.
     */
    public ResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
        this.data = null;
    }

    public ResultEvent(String message) {
        this(null, message);
    }

    @Override
    public String toString() {
        // Absent fields print as null, e.g. an error event shows data=null.
        return "ResultEvent(code=" + this.code + ", message=" + this.message + ", data=" + this.data + ")";
    }
}
