/*
 * A thin static wrapper over the platform's Trace.beginSection. Each section it opens must be
 * ended on the same thread.
 */
package unnamed

/** Trace sections around initializer creation (system trace; ended with Trace.endSection). */
object SectionTracer {
    @JvmStatic
    fun beginSection(name: String) {
        android.os.Trace.beginSection(name)
    }
}
