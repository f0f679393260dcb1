package unnamed

/** A value that a ValueMapper hands on unchanged (SpanCache.map). */
interface MappedValue
