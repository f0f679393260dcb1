/*
 * Immutable page of list data, tagged with the original page offset it came from, with value
 * equality. The constructor rejects null data and stores the offset twice: as the only element of
 * originalPageOffsets and as hintOriginalPageOffset.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import com.bumptech.glide.util.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class TransformablePage {
    /**
     * A page at offset 0 over EmptyItems.INSTANCE.
     */
    public static final TransformablePage EMPTY = new TransformablePage(0, EmptyItems.INSTANCE);

    public final int[] originalPageOffsets;
    public final List data;
    public final int hintOriginalPageOffset;

    public TransformablePage(int originalPageOffset, List data) {
        Preconditions.checkNotNull((Object) data, "data");
        // A one-element array: offset 3 gives [3] here and 3 as the hint.
        int[] mutableMore = new int[]{originalPageOffset};
        this.originalPageOffsets = mutableMore;
        this.data = data;
        this.hintOriginalPageOffset = originalPageOffset;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TransformablePage(originalPageOffsets=");
        stringBuilder.append(Arrays.toString(this.originalPageOffsets));
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", hintOriginalPageOffset=");
        return CommonUtils.appendTail(stringBuilder, this.hintOriginalPageOffset, ", hintOriginalIndices=null)");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null &&
                TransformablePage.class == obj.getClass()) {
            TransformablePage tp = (TransformablePage) obj;
            if (Arrays.equals(this.originalPageOffsets, tp.originalPageOffsets) &&
                    Intrinsics.areEqual(this.data, tp.data) &&
                    this.hintOriginalPageOffset == tp.hintOriginalPageOffset) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode of [3] is 31 + 3 = 34; the data hash and then the hint are folded in,
        // each step first multiplying by 31.
        int result = Arrays.hashCode(this.originalPageOffsets);
        result = 31 * result +
                this.data.hashCode();
        result = 31 * result +
                this.hintOriginalPageOffset;
        // Adds 0 for the hintOriginalIndices that toString reports as null.
        result = 31 * result +
                0;
        return result;
    }
}
