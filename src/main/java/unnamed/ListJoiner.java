/*
 * Joins a list's elements into one string using a separator and an optional per-element transform;
 * default-argument bits in i override the given values. Also holds helpers that always throw.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class ListJoiner {
    public static String joinToString(List list, String str, ElementTransform elementTransform, int i) {
        // Bit 1 set ignores str and uses ", ", and bit 32 set ignores the transform.
        String str2 = (i & 1) != 0 ? ", " : str;
        ElementTransform elementTransform2 = (i & 32) != 0 ? null : elementTransform;
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int size = list.size();
        int i2 = 0;
        for (int index = 0; index < size; index++) {
            Object next = list.get(index);
            // i2 counts elements, so the separator goes before every element but the first. For
            // example, [a, 'b', 3] with i = 1 gives "a, b, 3", and an empty list gives "".
            i2++;
            if (i2 > 1) {
                sb.append((CharSequence) str2);
            }
            if (elementTransform2 == null) {
                // A null element is appended as the text "null", because StringBuilder does this
                // for a null CharSequence.
                if (next == null || next instanceof CharSequence) {
                    sb.append((CharSequence) next);
                } else if (next instanceof Character) {
                    sb.append(((Character) next).charValue());
                } else {
                    sb.append((CharSequence) next.toString());
                }
            } else {
                sb.append((CharSequence) elementTransform2.apply(next));
            }
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    /**
     * Declared to return Void but always throws, so it can be used where an expression is needed.
     */
    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
