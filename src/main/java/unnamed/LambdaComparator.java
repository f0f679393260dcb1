/*
 * Comparator whose ordering is chosen by kind at every compare call.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparators by kind: 14 orders the diff's diagonal runs by their old-list position.
 * 18 orders local media folders by name.
 */
public final class LambdaComparator implements Comparator<Object> {
    public final int kind;

    public LambdaComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 14:
                // Plain subtraction of start positions: x 3 against x 7 gives -4, so the run that
                // starts earlier sorts first.
                return ((DiagonalRun) first).x - ((DiagonalRun) second).x;
            // A null name becomes the text "null" through String.valueOf instead of throwing.
            case 18:
                // the phone's media folders (NasMediaUtils.listLocalFolders) by name, ignoring case
                return String.valueOf(((com.velveza.aifoto.plus.utilities.beans.LocalFolder) first).getName())
                        .compareToIgnoreCase(String.valueOf(((com.velveza.aifoto.plus.utilities.beans.LocalFolder) second).getName()));
            default:
                // Any other kind throws on its first comparison.
                throw new IllegalStateException("Unknown comparator kind " + kind);
        }
    }
}
