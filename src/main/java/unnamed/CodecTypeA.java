package unnamed;

/** One of the two wrapper codec classes that TaggedComparator ranks before MediaCodec. */
public final class CodecTypeA {
}
