package unnamed

/** The registered primitive wrappers, by the primitive class they produce. */
class WrapperTable(@JvmField val wrappers: Map<Class<*>, PrimitiveAdapter>)
