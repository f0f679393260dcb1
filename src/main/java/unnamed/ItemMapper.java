/*
 * Compares ProjectInfo names after lowercasing both in the default locale, then applies
 * String.compareTo. So "apache" and "Apache" compare equal, and "Zlib" sorts after "okio".
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders the licences screen's libraries (ApiResponseParser kind 8, AboutLibraries' Libs.Builder):
 * kind 16 by name, ignoring case, as the library list shows them.
 */
public final class ItemMapper implements Comparator<Object> {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        String first = ((ProjectInfo) a).name.toLowerCase(Locale.getDefault());
        String second = ((ProjectInfo) b).name.toLowerCase(Locale.getDefault());
        return first.compareTo(second);
    }
}
