package unnamed;

import java.util.Comparator;

/**
 * Comparators by kind: 14 orders the diff's diagonal runs by their old-list position.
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
                return ((DiagonalRun) first).x - ((DiagonalRun) second).x;
            default:
                throw new IllegalStateException("Unknown comparator kind " + kind);
        }
    }
}
