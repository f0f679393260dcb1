package unnamed

/** A keyset key parsed into Tink's key object (kept at the key's index). */
class ParsedKey(@JvmField val key: Any?)
