package unnamed;

import java.util.Map;

/**
 * Parts of the data-transport runtime, picked by kind. Kind 0 is EventInternal's builder (X transport
 * name, Y encoded payload, Z event millis, d0 uptime millis, e0 metadata, f0 event code; k = build);
 * other kinds are dagger providers of the held value (get).
 */
public final class vz3 {
    public final int kind;
    public final Object value;
    public String X;
    public ed1 Y;
    public Long Z;
    public Long d0;
    public Map e0;
    public Integer f0;

    public vz3(int kind) {
        this(kind, null);
    }

    public vz3(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** build: the event, once every required property is set. */
    public pr k() {
        String missing = "";
        if (this.X == null) {
            missing = " transportName";
        }
        if (this.Y == null) {
            missing = missing + " encodedPayload";
        }
        if (this.Z == null) {
            missing = missing + " eventMillis";
        }
        if (this.d0 == null) {
            missing = missing + " uptimeMillis";
        }
        if (this.e0 == null) {
            missing = missing + " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new pr(this.X, this.f0, this.Y, this.Z.longValue(), this.d0.longValue(), this.e0);
    }

    /** The provided instance. */
    public Object get() {
        return this.value;
    }
}
