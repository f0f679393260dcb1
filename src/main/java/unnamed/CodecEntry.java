/*
 * Wraps a codec's Info, which records the class that runs the codec, so that entries can be ranked
 * by that class.
 */
package unnamed;

/**
 * A codec candidate that TaggedComparator ranks: info.codecClass is the class that runs the codec
 * (MediaCodec or one of the wrapper codec classes CodecTypeA/CodecTypeB).
 */
public final class CodecEntry {
    public final Info info;

    public CodecEntry(Info info) {
        this.info = info;
    }

    /** What is known about the codec: the class that runs it. */
    public static final class Info {
        /**
         * This is a raw Class, so any class can be stored here, null included.
         */
        public final Class codecClass;

        public Info(Class codecClass) {
            this.codecClass = codecClass;
        }
    }
}
