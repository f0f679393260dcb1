package unnamed

/** A MAC key built from its parameters, with the output prefix its variant and id give. */
class MacKey(@JvmField val parameters: MacParameters, @JvmField val outputPrefix: ByteSequence)
