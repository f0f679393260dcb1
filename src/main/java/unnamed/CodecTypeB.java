package unnamed;

/** The other wrapper codec class that TaggedComparator ranks before MediaCodec. */
public final class CodecTypeB {
}
