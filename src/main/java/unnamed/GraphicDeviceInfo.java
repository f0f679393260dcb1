/*
 * Immutable value of four GL and EGL description strings, with field-by-field equality, a matching
 * hash and a readable toString.
 */
package unnamed;

public final class GraphicDeviceInfo {
    public final String glVersion;
    public final String eglVersion;
    public final String glExtensions;
    public final String eglExtensions;

    public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GraphicDeviceInfo)) {
            return false;
        }
        GraphicDeviceInfo other = (GraphicDeviceInfo) obj;
        // All four fields must be equal. A null field makes equals and hashCode throw
        // NullPointerException, because both call methods on every field.
        if (!this.glVersion.equals(other.glVersion) || !this.eglVersion.equals(other.eglVersion) || !this.glExtensions.equals(other.glExtensions) || !this.eglExtensions.equals(other.eglExtensions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step xors in the next field's hash and multiplies by 1000003, with int overflow
        // wrapping. Field order therefore matters: swapping glVersion and eglVersion generally
        // changes the hash.
        int hash = (1000003 ^ this.glVersion.hashCode()) * 1000003;
        int hash2 = (hash ^ this.eglVersion.hashCode()) * 1000003;
        int hash3 = (hash2 ^ this.glExtensions.hashCode()) * 1000003;
        return hash3 ^ this.eglExtensions.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GraphicDeviceInfo{glVersion=");
        builder.append(this.glVersion);
        builder.append(", eglVersion=");
        builder.append(this.eglVersion);
        builder.append(", glExtensions=");
        builder.append(this.glExtensions);
        builder.append(", eglExtensions=");
        // finishString receives the builder, the last field and the closing brace, giving
        // GraphicDeviceInfo{glVersion=..., eglVersion=..., glExtensions=..., eglExtensions=...}.
        return InlineHelpers.finishString(builder, this.eglExtensions, "}");
    }
}
