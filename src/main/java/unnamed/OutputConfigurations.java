/*
 * Holds four final references: an output list, two insertion-ordered maps and one optional
 * OutputConfigWrapper. Equality, hashing and text are all built from these four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OutputConfigurations {
    public final ArrayList allOutputs;
    public final LinkedHashMap deferredOutputs;
    /**
     * May be null: equals compares it with Intrinsics.areEqual, and hashCode counts null as 0.
     */
    public final OutputConfigWrapper postviewOutput;
    public final LinkedHashMap outputSurfaceMap;

    public OutputConfigurations(ArrayList arrayList, LinkedHashMap linkedHashMap, OutputConfigWrapper outputConfigWrapper, LinkedHashMap linkedHashMap2) {
        this.allOutputs = arrayList;
        this.deferredOutputs = linkedHashMap;
        this.postviewOutput = outputConfigWrapper;
        this.outputSurfaceMap = linkedHashMap2;
    }

    /**
     * Instances are equal when all four fields are equal. The list is compared in order, while the
     * maps are compared by entries, so insertion order does not affect map equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutputConfigurations)) {
            return false;
        }
        OutputConfigurations outputConfigurations = (OutputConfigurations) obj;
        return this.allOutputs.equals(outputConfigurations.allOutputs) && this.deferredOutputs.equals(outputConfigurations.deferredOutputs) && Intrinsics.areEqual(this.postviewOutput, outputConfigurations.postviewOutput) && this.outputSurfaceMap.equals(outputConfigurations.outputSurfaceMap);
    }

    @Override
    public final int hashCode() {
        // Computes ((all * 31 + deferred) * 31 + postview) * 31 + surfaceMap over the same fields
        // equals checks, so equal objects get equal hashes.
        int hashCode = (this.deferredOutputs.hashCode() + (this.allOutputs.hashCode() * 31)) * 31;
        OutputConfigWrapper outputConfigWrapper = this.postviewOutput;
        return this.outputSurfaceMap.hashCode() + ((hashCode + (outputConfigWrapper == null ? 0 : outputConfigWrapper.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "OutputConfigurations(all=" + this.allOutputs + ", deferred=" + this.deferredOutputs + ", postviewOutput=" + this.postviewOutput + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
    }
}
