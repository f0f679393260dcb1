package unnamed;

/** The other wrapper codec class that TaggedComparator ranks before MediaCodec; reached by no code in the tree. */
public final class CodecTypeB {
}
