/*
 * Success state carrying a non-null value; passing null to the constructor throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataState extends ResultState {
    public final Object value;

    public DataState(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        this.value = obj;
    }
}
