/*
 * Value object with final fields: a per-use-case stream spec map, an attached-surface stream spec
 * map and the highest supported frame rate. Equality, hashing and the text form cover all three.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SurfaceStreamSpecQueryResult {
    public final LinkedHashMap attachedSurfaceStreamSpecs;
    public final int maxSupportedFrameRate;
    public final LinkedHashMap useCaseStreamSpecs;

    public SurfaceStreamSpecQueryResult(LinkedHashMap useCaseStreamSpecs, LinkedHashMap attachedSurfaceStreamSpecs, int maxSupportedFrameRate) {
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceStreamSpecQueryResult)) {
            return false;
        }
        SurfaceStreamSpecQueryResult other = (SurfaceStreamSpecQueryResult) obj;
        // Map equality compares entries by content and ignores the insertion order a LinkedHashMap
        // keeps. A null map here would throw NullPointerException.
        if (this.useCaseStreamSpecs.equals(other.useCaseStreamSpecs) && this.attachedSurfaceStreamSpecs.equals(other.attachedSurfaceStreamSpecs) && this.maxSupportedFrameRate == other.maxSupportedFrameRate) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: use-case hash 2, attached hash 3 and rate 30 give (3 + 2·31)·31 + 30 = 2045.
        return Integer.hashCode(this.maxSupportedFrameRate) + ((this.attachedSurfaceStreamSpecs.hashCode() + (this.useCaseStreamSpecs.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=");
        builder.append(this.useCaseStreamSpecs);
        builder.append(", attachedSurfaceStreamSpecs=");
        builder.append(this.attachedSurfaceStreamSpecs);
        builder.append(", maxSupportedFrameRate=");
        // The frame rate and the closing parenthesis are passed to appendAndBuild to finish the
        // text.
        return RoomBuilderFactory.appendAndBuild(builder, this.maxSupportedFrameRate, ')');
    }
}
