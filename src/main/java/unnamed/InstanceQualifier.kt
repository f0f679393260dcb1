package unnamed

/** The qualifier of a registered instance (Koin's Qualifier); value is its key text. */
typealias InstanceQualifier = org.koin.core.qualifier.Qualifier
