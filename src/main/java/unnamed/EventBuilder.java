/*
 * One class carries two roles, chosen when it is built: a builder sets the public event fields and
 * calls build, which gathers every missing required field into one message, while a provider only
 * returns value from get.
 */
package unnamed;

import java.util.Map;

/**
 * Parts of the data-transport runtime, picked by kind. Kind 0 is EventInternal's builder (its
 * transport name, encoded payload, event millis, uptime millis, metadata and event code; build);
 * other kinds are dagger providers of the held value (get).
 */
public final class EventBuilder {
    public final int kind;
    public final Object value;
    public String transportName;
    public ed1 encodedPayload;
    public Long eventMillis;
    public Long uptimeMillis;
    public Map autoMetadata;
    public Integer code;

    public EventBuilder(int kind) {
        this(kind, null);
    }

    public EventBuilder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** The event, once every required property is set. */
    public pr build() {
        // Each missing name is added with a leading space, so a missing payload and uptime give
        // "Missing required properties: encodedPayload uptimeMillis".
        String missing = "";
        if (this.transportName == null) {
            missing = " transportName";
        }
        if (this.encodedPayload == null) {
            missing = missing + " encodedPayload";
        }
        if (this.eventMillis == null) {
            missing = missing + " eventMillis";
        }
        if (this.uptimeMillis == null) {
            missing = missing + " uptimeMillis";
        }
        if (this.autoMetadata == null) {
            missing = missing + " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // code is not among the required fields, so it reaches the event as null when unset; the
        // two millis are unboxed only after the null checks, so the unboxing cannot throw here.
        return new pr(this.transportName, this.code, this.encodedPayload, this.eventMillis.longValue(), this.uptimeMillis.longValue(), this.autoMetadata);
    }

    /** The provided instance. */
    public Object get() {
        return this.value;
    }
}
