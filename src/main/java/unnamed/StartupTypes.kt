package unnamed

/** An app startup initializer (androidx.startup): create(context) after its dependencies(). */
typealias ComponentInitializer<T> = androidx.startup.Initializer<T>
