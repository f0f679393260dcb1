/*
 * Provides small adapters for TaskActionCoordinator's roles. These are a per-index animation
 * provider that returns one shared float animation, and an OkHttp interceptor that wraps each
 * outgoing request body to report upload progress. They also include reflective access to
 * non-public AndroidX members and wrappers that give ViewModelStore, lifecycle factories and
 * creation extras the shapes the coordinator calls. Every reflective lookup runs afresh on each
 * use and throws if the named member does not exist.
 */
package unnamed

import androidx.appcompat.view.SupportActionModeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistry
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

// The parts of TaskActionCoordinator's roles (picked by kind) that no library class serves under the names
// it uses: Compose's one-animation-for-every-dimension spec, ConcatAdapter's view-type lookup,
// the upload-progress listener of its transfer client and lifecycle's view-model provider.

/** One float animation used for every dimension of a vector (Compose's FloatAnimationSpec). */
typealias CallbackFunction = FloatAnimation

/** The animations of a vector spec built from one float animation: the same one at every index. */
class CallbackAdapter(@JvmField val kind: Int, private val animation: FloatAnimation?) : AnimationsProvider {
    /**
     * Every index gets the same animation; a null animation throws NullPointerException here, on
     * first use, not at construction.
     */
    override fun get(index: Int): FloatAnimation = animation!!
}

/** The view-type storage a concatenating adapter shares between the adapters it wraps. */
interface ViewTypeRegistry

/** An adapter wrapped in a concatenating adapter. */
typealias WrappedAdapter = RecyclerView.Adapter<*>

/**
 * A network listener of the transfer client (kind 2): every request body going out is counted as
 * it is written, and [listener] hears the percentage, the bytes written and the total.
 */
class ClientListener(@JvmField val kind: Int, private val listener: TransferProgressListener) : Interceptor {
    // A request with no body passes through untouched. Otherwise the request is rebuilt with the
    // same method and a counting body, so its URL and headers are kept.
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val body = request.body ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().method(request.method, ProgressRequestBody(body, listener)).build())
    }
}

/**
 * Wraps the body without copying it: content type and length are delegated, and writeTo streams
 * the delegate through a counting sink.
 */
private class ProgressRequestBody(
    private val delegate: RequestBody,
    private val listener: TransferProgressListener,
) : RequestBody() {
    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // contentLength is -1 when unknown. Then the percentage stays 0, so only the first write
        // is ever reported.
        val total = contentLength()
        val counting = object : ForwardingSink(sink) {
            var written = 0L
            var lastPercent = -1

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // Example: with a total of 1000, writes of 300 and 300 report 30 and then 60.
                // Integer division floors, so 999 of 1000 bytes still reports 99.
                val percent = if (total > 0L) (written * 100L / total).toInt() else 0
                // Only a change of the percentage is reported, not every buffer written.
                if (percent != lastPercent) {
                    lastPercent = percent
                    listener.onTransferProgress(percent, written, total)
                }
            }
        }
        // The delegate writes into a buffer over the counter, so counts arrive per flushed chunk
        // rather than per small write.
        val buffered = counting.buffer()
        delegate.writeTo(buffered)
        // The flush pushes the last buffered bytes through the counter; without it the final
        // chunk, and the 100 report, would never reach the underlying sink.
        buffered.flush()
    }
}

/** SupportActionModeWrapper's wrapped action mode (a package-private field of AppCompat). */
val SupportActionModeWrapper.mWrappedObject: androidx.appcompat.view.ActionMode?
    get() {
        // The field is looked up by name on every read, and getDeclaredField throws
        // NoSuchFieldException if it is absent.
        val field = SupportActionModeWrapper::class.java.getDeclaredField("mWrappedObject")
        field.isAccessible = true
        return field.get(this) as androidx.appcompat.view.ActionMode?
    }

/** The view models of a store by key. */
class ModelMap(private val store: ViewModelStore) {
    fun get(key: String): ViewModel? = store.get(key)

    /**
     * Stores [model] under [key]. The store clears the model it replaces itself, so none is handed
     * back to be cleared again.
     */
    fun put(key: String, model: ViewModel): ViewModel? {
        store.put(key, model)
        return null
    }
}

val ViewModelStore.models: ModelMap
    get() = ModelMap(this)

/** Clears a view model that is no longer kept (lifecycle's package-private ViewModel.clear()). */
fun ViewModel.clear() {
    val method = ViewModel::class.java.getDeclaredMethod("clear")
    method.isAccessible = true
    method.invoke(this)
}

/** A ModelFactory over any of lifecycle's factories (a fragment's or activity's default factory). */
open class ForwardingModelFactory(@JvmField val delegate: ViewModelProvider.Factory) : ModelFactory() {
    /**
     * The unchecked cast only satisfies the delegate's generic signature; the instance returned is
     * whatever the delegate builds for modelClass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(modelClass: Class<*>): ViewModel =
        delegate.create(modelClass as Class<ViewModel>)

    @Suppress("UNCHECKED_CAST")
    override fun create(modelClass: Class<*>, extras: CreationExtras): ViewModel =
        delegate.create(modelClass as Class<ViewModel>, extras)
}

/**
 * The saved-state factory of a fragment or activity: a model handed out again is re-attached to
 * the owner's saved-state registry while the factory has a lifecycle (SavedStateAttacher).
 */
class SavedStateModelFactory(factory: SavedStateViewModelFactory) : ForwardingModelFactory(factory) {
    /**
     * Read live from the wrapped factory each time, so these values always match its current
     * state.
     */
    val lifecycle: Lifecycle?
        get() = readField("lifecycle") as Lifecycle?

    val savedStateRegistry: SavedStateRegistry?
        get() = readField("savedStateRegistry") as SavedStateRegistry?

    private fun readField(name: String): Any? {
        // This works because the constructor only accepts a SavedStateViewModelFactory, so
        // delegate always has these declared fields.
        val field = SavedStateViewModelFactory::class.java.getDeclaredField(name)
        field.isAccessible = true
        return field.get(delegate)
    }
}

/**
 * The order of checks matters. A factory that is already a ModelFactory is returned as it is, so
 * it is never wrapped twice. The saved-state case is matched before the generic forward, so that
 * factory's lifecycle and registry stay reachable.
 */
object ModelFactories {
    /** [factory] as the ModelFactory a view-model provider works with. */
    @JvmStatic
    fun wrap(factory: ViewModelProvider.Factory): ModelFactory = when (factory) {
        is ModelFactory -> factory
        is SavedStateViewModelFactory -> SavedStateModelFactory(factory)
        else -> ForwardingModelFactory(factory)
    }
}

/** The creation extras of one view model: the provider's defaults, to which its own entries (the key) are added. */
fun MutableExtras(initial: CreationExtras): MutableCreationExtras = MutableCreationExtras(initial)

/** The entries of creation extras being built, as a map that takes entries. */
class ExtrasMap(private val extras: MutableCreationExtras) {
    // Writes straight into the wrapped extras, so whoever holds that MutableCreationExtras sees
    // the entry.
    fun <T> put(key: CreationExtras.Key<T>, value: T) {
        extras[key] = value
    }
}

val MutableCreationExtras.map: ExtrasMap
    get() = ExtrasMap(this)
