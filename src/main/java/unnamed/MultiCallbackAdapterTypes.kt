/*
 * Declares the role contracts and small helpers that MultiCallbackAdapter relies on. Most are bare
 * interfaces that fix method shapes. The ones that do work are the lazy list initializer, the
 * event store's database access, a builder whose value an immutable wrapper copies, a runtime
 * check for the bundled barcode model, a deferred keyboard request and the listAlbum reply
 * handler.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.FloatDecayAnimationSpec
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import javax.microedition.khronos.opengles.GL10

/**
 * The roles MultiCallbackAdapter takes on, one interface per role, with the members its callers
 * use.
 */
interface ClientConfigFactory {
    /** Builds the scanner-creation log event (kind 17 of MultiCallbackAdapter). */
    fun createHttpClient(): StatePresenter
}

/** Outcome of creating or editing a share (ShareUserActivity, TimelineSelectionViewModel). */
interface ShareResultListener {
    fun onAlbumCreated(album: Any?)

    fun onError(code: Int, message: String?)
}

interface HideAction {
    fun hide()
}

interface HideableTarget {
    fun hide()
}

/** Panorama viewer surface: the GL surface became ready, then loading may start (once). */
interface PanoramaSurfaceListener {
    fun onGlSurfaceReady(gl: GL10)

    fun startLoading()
}

/** A saved server of the server list asks for a Wake-on-LAN packet. */
interface ServerItemListener {
    fun onWakeOnLanRequested(entity: NasLoginInfoEntity)
}

/** One decay spec per animated dimension. */
interface SpecProvider {
    fun get(position: Int): FloatDecayAnimationSpec
}

/** What a registry entry hands out for the types it covers. */
interface TypeHandler

/** A registry entry: handler serves type and its subtypes. */
class TypeEntry(@JvmField val type: Class<*>, @JvmField val handler: TypeHandler)

/** Initial value of the lazy MultiCallbackAdapter target: a fresh, empty list. */
class ValueInitializer(private val kind: Int) : () -> Any? {
    /**
     * Each call builds a new list, so no two lazy targets ever share one.
     */
    override fun invoke(): Any? = ArrayList<Any>()
}

/** The event database's open helper (schema creation and upgrades are its subclasses'). */
abstract class SchemaHelper(context: Context, name: String, version: Int) :
    SQLiteOpenHelper(context, name, null, version)

/** The local store of pending events: its clocks, limits and database. */
class LocalEventStore(
    @JvmField val wallClock: TimeSource,
    @JvmField val monotonicClock: TimeSource,
    @JvmField val config: EventStoreConfig,
    @JvmField val schema: SchemaHelper
) {
    /**
     * SQLiteOpenHelper opens the database on the first call, creating or upgrading the schema, and
     * returns the same cached database afterwards, so the first call can block on disk work.
     */
    fun getDb(): SQLiteDatabase = schema.writableDatabase
}

/** Builder of the scanner options record of the log event. */
class OptionsBuilder(@JvmField val kind: Int) {
    /**
     * Stays null until a caller sets it; OptionsWrapper copies whatever it holds at construction.
     */
    @JvmField
    var value: Any? = null
}

/** The built, immutable scanner options record. */
class OptionsWrapper(builder: OptionsBuilder) {
    /**
     * Only the reference is copied: later assignments to the builder's value do not reach the
     * wrapper, but both share the object they point to.
     */
    @JvmField
    val value: Any? = builder.value
}

object ClientSupport {
    /** The bundled ("thick") barcode model ships this class; the unbundled client does not. */
    @JvmStatic
    fun hasThickClient(): Boolean = try {
        Class.forName("com.google.mlkit.vision.barcode.bundled.internal.ThickBarcodeScannerCreator")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

/** Asks for the soft keyboard on view (kind 1) once the view is ready. */
class ViewFocusTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests the keyboard with neither SHOW_IMPLICIT nor SHOW_FORCED.
        imm.showSoftInput(view, 0)
    }
}

/**
 * Success handler of the listAlbum reply (MultiCallbackAdapter.listAlbumsSuspend): the album rows
 * are under "items" (smart, general, share_to_me).
 */
class AlbumListHandler(
    private val adapter: Any?,
    private val service: Any?,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (org.json.JSONObject) -> Any? {
    /**
     * optJSONObject returns null when "items" is absent or is not an object, e.g. for {"items":
     * []}, so callers get null rather than an exception.
     */
    override suspend fun invoke(json: org.json.JSONObject): Any? = json.optJSONObject("items")
}
