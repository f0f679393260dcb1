package unnamed

/**
 * A source of Retrofit's default factories (callAdapterFactories(executor), converterFactories()),
 * as Retrofit's platform gives them.
 */
interface CallAdapterSource
