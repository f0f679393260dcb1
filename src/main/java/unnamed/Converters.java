/*
 * Views a node's pointer id as a nullable Long and resolves it against a default.
 */
package unnamed;

/**
 * Value wrappers as the app's gesture code reads them: wrap(node) views a draggable node's pointer id, and
 * valueOrDefault answers it or the default when none is set.
 */
public final class Converters {
    private Converters() {
    }

    public static LongValue wrap(PreviewSource source) {
        return new LongValue(source.initialPointerId);
    }

    public static final class LongValue {
        public final Long value;

        LongValue(Long value) {
            this.value = value;
        }

        public long valueOrDefault(long defaultValue) {
            // A null value yields the default. For example, null with default -1 gives -1, while a
            // stored 7 gives 7.
            return value != null ? value : defaultValue;
        }
    }
}
