/*
 * Holds auto-size text settings for one TextView and its context, starting at mode 0, sizes of -1
 * and an empty preset array. sanitizePresetSizes turns a preset array into sorted, distinct,
 * positive sizes. supportsAutoSize rejects AppCompatEditText views.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeHelper {
    public int autoSizeMode = 0;
    public float minTextSize = -1.0f;
    public float maxTextSize = -1.0f;
    public float stepGranularity = -1.0f;
    public int[] presetSizes = new int[0];
    public boolean hasPresetSizes = false;
    public final TextView textView;
    public final Context context;

    static {
        new RectF();
        new ConcurrentHashMap<>();
    }

    public AutoSizeHelper(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        new DefaultFlexLayoutManager();
    }

    /**
     * Sorts the caller's array in place, so the input is reordered even when it is returned.
     * Example: {12, 0, 12, 8} sorts to {0, 8, 12, 12}, keeps [8, 12], and since 2 differs from 4
     * it returns {8, 12}.
     */
    public static int[] sanitizePresetSizes(int[] sizes) {
        int length = sizes.length;
        if(length != 0) {
            Arrays.sort(sizes);
            ArrayList uniqueSizes = new ArrayList();
            for(int j = 0; j < length; ++j) {
                int size = sizes[j];
                // Because the input is sorted, the unique list stays sorted, which binarySearch
                // needs. Zero and negative sizes are dropped here.
                if(size > 0 && Collections.binarySearch(uniqueSizes, size) < 0) {
                    uniqueSizes.add(size);
                }
            }

            // When nothing was dropped, the sorted input array itself is returned instead of a
            // copy; an empty array is returned as it is.
            if(length != uniqueSizes.size()) {
                int count = uniqueSizes.size();
                int[] result = new int[count];
                for(int k = 0; k < count; ++k) {
                    result[k] = (int)(Integer)uniqueSizes.get(k);
                }

                return result;
            }
        }

        return sizes;
    }

    public final boolean supportsAutoSize() {
        return !(this.textView instanceof AppCompatEditText);
    }
}
