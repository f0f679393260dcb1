/*
 * Gathers the types the exchange controller relies on: Glide aliases and a trace entry for
 * building its registry, and the interfaces through which the exchange reaches its call,
 * connection and response codec. ListenerWrapper extends CancellationException, so a job cancelled
 * with it ends as an ordinary cancellation rather than a failure, while still carrying the
 * callback that replaces it.
 */
package unnamed

import com.bumptech.glide.util.GlideSuppliers
import com.bumptech.glide.util.pool.GlideTrace
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import unnamed.ExchangeCall as Call

/** Glide's lazy registry supplier: StateController.get() builds the Registry once. */
typealias RegistrySupplier = GlideSuppliers.GlideSupplier<Any?>

/** The Glide modules handed to RegistryFactory.createRegistry. */
typealias ComponentRegistrar = com.bumptech.glide.module.GlideModule

/** Glide's trace sections ("Glide registry"); closed with Trace.endSection(). */
object Tracer {
    @JvmStatic
    fun begin(name: String) {
        // Opens a trace section; each begin needs a matching end on the same thread, because
        // Android trace sections nest per thread.
        GlideTrace.beginSection(name)
    }
}

/** One queued task of StateController's serial executor (kind 9). */
class Task2(@JvmField val runnable: Runnable, @JvmField val executor: Executor)

/** The exchange's call side: its connection and the codec reading the response headers. */
interface Call2 {
    fun connection(): TunnelConnection

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): Codec?
}

/** The connection of an exchange; failures are recorded on it for the call. */
interface TunnelConnection {
    fun trackFailure(call: Call, e: IOException)
}

/** A response being read; it keeps the controller of the exchange that produced it. */
interface Codec {
    var controller: StateController?
}

/** Marks the callback whose new job replaces the running one. */
interface Callback4

/** Cancels the running job on behalf of the callback that replaces it. */
class ListenerWrapper(@JvmField val callback: Callback4) : CancellationException("Replaced by a newer job")
