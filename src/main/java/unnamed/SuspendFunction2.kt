package unnamed

/**
 * A suspend lambda of one parameter as the JVM sees it: invoke(value, continuation).
 */
typealias SuspendFunction2 = Function2<Any?, Any?, Any?>
