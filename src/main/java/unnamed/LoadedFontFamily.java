/*
 * Font source backed by a typeface holder. Two instances are equal, and share a hash code, exactly
 * when their holders are equal; toString shows the holder.
 */
package unnamed;

public final class LoadedFontFamily extends FontSource {
    public final ClientTaskHolder typeface;

    public LoadedFontFamily(ClientTaskHolder typeface) {
        this.typeface = typeface;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        LoadedFontFamily loadedFontFamily = (LoadedFontFamily) obj;
        return this.typeface.equals(loadedFontFamily.typeface);
    }

    public final int hashCode() {
        return this.typeface.hashCode();
    }

    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
