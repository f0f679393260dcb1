/*
 * Comparator whose rule depends on kind and whose target supplies the data. Kind 0 chains key
 * selectors, kind 1 orders buttons within their group, and kinds 2 to 4 call a two-argument
 * function and use its Number result. Any other kind ranks codec entries by codec class.
 */
package unnamed;

import android.media.MediaCodec;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;

public final class TaggedComparator implements Comparator {
    public final int kind;
    public final Object target;

    public TaggedComparator(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ResultCallback2[] resultCallbackArr = (ResultCallback2[]) this.target;
                for (ResultCallback2 resultCallback2 : resultCallbackArr) {
                    // compareValues sorts null keys before non-null ones. The first selector that
                    // gives a non-zero result decides, and 0 is returned only when every key ties.
                    int compareNullable = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) resultCallback2.invoke(obj), (Comparable) resultCallback2.invoke(obj2));
                    if (compareNullable != 0) {
                        return compareNullable;
                    }
                }
                return 0;
            case 1:
                ViewGroup materialButtonGroup = (MaterialButtonGroup) this.target;
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                int i = MaterialButtonGroup.w0;
                materialButtonGroup.getClass();
                // Because false sorts before true, unchecked buttons come before checked ones and
                // then unpressed before pressed, with child index breaking ties. Example: two
                // unchecked, unpressed buttons at indexes 3 and 1 compare as positive, so the one
                // at index 1 comes first.
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        return Integer.compare(materialButtonGroup.indexOfChild(materialButton), materialButtonGroup.indexOfChild(materialButton2));
                    }
                }
                return compareTo;
            case 2:
                return ((Number) ((TwoArgFunction) this.target).invoke(obj, obj2)).intValue();
            case 3:
                return ((Number) ((PairFunction) this.target).invoke(obj, obj2)).intValue();
            case 4:
                return ((Number) ((PairFunction) this.target).invoke(obj, obj2)).intValue();
            default:
                ImageCacheTrimmer imageCacheTrimmer = (ImageCacheTrimmer) this.target;
                CodecEntry codecEntry = (CodecEntry) obj;
                CodecEntry codecEntry2 = (CodecEntry) obj2;
                imageCacheTrimmer.getClass();
                // MediaCodec ranks 2, the two wrapper codec classes 0, anything else 1
                Class cls = codecEntry.info.codecClass;
                int rank = cls == MediaCodec.class ? 2 : (cls != CodecTypeA.class && cls != CodecTypeB.class) ? 1 : 0;
                Class cls2 = codecEntry2.info.codecClass;
                // rank2 starts at 0, the wrapper case, and is raised to 2 for MediaCodec or to 1
                // for any other class, matching the rule used for rank.
                int rank2 = 0;
                if (cls2 == MediaCodec.class) {
                    rank2 = 2;
                } else if (cls2 != CodecTypeA.class && cls2 != CodecTypeB.class) {
                    rank2 = 1;
                }
                // Example: a MediaCodec entry against a CodecTypeA entry gives 2 - 0 = 2, so the
                // MediaCodec entry sorts after it. The ranks only span 0 to 2, so the subtraction
                // cannot overflow.
                return rank - rank2;
        }
    }
}
