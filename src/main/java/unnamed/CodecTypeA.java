package unnamed;

/** One of the two wrapper codec classes that TaggedComparator ranks before MediaCodec; reached by no code in the tree. */
public final class CodecTypeA {
}
