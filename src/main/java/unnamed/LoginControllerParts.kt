/*
 * Gathers what LoginController's members call: string shortcuts, the photo edit-time action, a
 * login's NAS address list and address race, and aliases for WorkManager and CameraX types. On the
 * edit-time path, ho5.j fetches a MediaInfo on the IO dispatcher, then hands it to xp1.b on the
 * main thread, or reports failure through xp1.u. On the login path, ay5.w builds the address list
 * and aq0 asks every address at once, keeping the first success in a shared ObjectRef. ay5 also
 * reads a transport context's pending events for the uploader inside a transaction.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Range
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.velveza.aifoto.plus.photo.EditTimeActivity
import com.velveza.aifoto.plus.photo.beans.MediaInfo
import com.velveza.aifoto.plus.utilities.data.NasMedia
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.ExtraConfigData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The other short names LoginController.kt's members use (see LoginControllerNames.kt,
// LoginControllerKeysets.kt, LoginControllerUploader.kt).

// ---- Kotlin string helpers (StringsKt, under short names), also used by GlUtils, Route, UploadCoroutine.

object p25 {
    /** startsWith. */
    @JvmStatic
    fun o(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** endsWith. */
    @JvmStatic
    fun i(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}

object i25 {
    /** lastIndexOf(text, other) with its defaults (the $default form, mask [mask]). */
    @JvmStatic
    fun B(mask: Int, text: CharSequence, other: String): Int = text.lastIndexOf(other)

    /** contains(text, other, ignoreCase). */
    @JvmStatic
    fun q(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** contains(text, char). */
    @JvmStatic
    fun r(text: CharSequence, char: Char): Boolean = text.contains(char)
}

// ---- The photo "edit time" action (constructors with an activity / fragment, activity).

/** The activity a selection action reports its end to. */
interface ProgressListener2 {
    fun onActionFinished()
}

typealias c3 = ProgressListener2

/** The progress dialog of the action. */
typealias eb = DialogHolder

/** Dialog helpers: [k] shows the loading dialog over [activity]. */
object vw6 {
    /**
     * The loading text is read from the activity's own resources, so it follows that activity's
     * configuration.
     */
    @JvmStatic
    fun k(activity: Activity): DialogHolder =
        DialogHelper.showProgressDialog(activity, activity.getString(com.velveza.aifoto.plus.R.string.loading))
}

/**
 * The media-info requests of the photo screens: [i] is the shared instance; [j] fetches the
 * MediaInfo of a media (act=getMediaInfo) off the main thread and hands it, or the failure, to the
 * callback on the main thread.
 */
object ho5 {
    /**
     * MainScope dispatches on the main thread with a SupervisorJob, so one failed request does not
     * cancel the others, and nothing in this object cancels the scope.
     */
    private val scope = MainScope()

    @JvmStatic
    fun i(): ho5 = this

    @JvmStatic
    fun j(mediaId: String, callback: xp1?) {
        // The coroutine starts on the main thread and returns there after withContext, so the
        // callback always runs on the main thread while the network call runs on Dispatchers.IO.
        scope.launch {
            val info = withContext(Dispatchers.IO) {
                try {
                    val api = ApiFactory.create(AppConfig.baseUrl(), PhotoGalleryApi::class.java, null) as PhotoGalleryApi
                    val text = api.getMedia("getMediaInfo", AppConfig.sessionId(), mediaId).execute().body()?.string()
                    // The body is parsed twice: first as JSON to check the success flag, where a
                    // missing flag counts as false, then by Gson into a MediaInfo. A failed reply,
                    // an empty body or any exception gives null.
                    if (text != null && JSONObject(text).optBoolean("success", false)) Gson().fromJson(text, MediaInfo::class.java) else null
                } catch (e: Exception) {
                    null
                }
            }
            // Every null outcome reaches the callback as u with the same code and text. When the
            // callback itself is null, the result is dropped.
            if (info != null) callback?.b(info) else callback?.u(9000, "media info")
        }
    }
}

/**
 * The callback of the edit-time action (kind 20 of its class): [b] gets the first media's
 * MediaInfo, closes the progress dialog and opens EditTimeActivity at the media's time with the
 * selected ids (from the fragment, which then leaves selection mode, or from a ProgressListener2
 * activity, which is told the action finished); [u] (a failed request) closes the dialog.
 */
class xp1(private val kind: Int, private val controller: LoginController) {
    fun b(info: MediaInfo) {
        (controller.keysetMasterKey as DialogHolder?)?.let { if (it.isShowing) it.dismiss() }
        val calendar = Calendar.getInstance()
        // modifyTime is in seconds and the Calendar needs milliseconds; for example, 90 becomes
        // 90000.
        calendar.timeInMillis = info.modifyTime * 1000L
        val ids = controller.strategy as ArrayList<String>
        val fragment = controller.source as PhotoFragment?
        if (fragment != null && fragment.activity != null) {
            // EditTimeActivity opens only when the first item in eventList is a NasMedia, but the
            // fragment leaves selection mode either way.
            if ((controller.eventList as ArrayList<*>)[0] is NasMedia) {
                val intent = Intent(fragment.activity, EditTimeActivity::class.java)
                intent.putExtra("BUNDLE_KEY_TIME", calendar)
                intent.putStringArrayListExtra("BUNDLE_KEY_MEDIA_ID", ids)
                fragment.startActivity(intent)
            }
            fragment.setSelectionMode(false)
            return
        }
        // Without an attached fragment, the host must be an AppCompatActivity that also implements
        // ProgressListener2; otherwise nothing else happens, though the dialog was still
        // dismissed.
        val activity = controller.host as AppCompatActivity? ?: return
        if (activity !is ProgressListener2) return
        val intent = Intent(activity, EditTimeActivity::class.java)
        intent.putExtra("BUNDLE_KEY_TIME", calendar)
        intent.putStringArrayListExtra("BUNDLE_KEY_MEDIA_ID", ids)
        activity.startActivity(intent)
        // The listener is told the action finished only after the editor has been started.
        activity.onActionFinished()
    }

    /**
     * On failure the dialog closes; the code and message are not used.
     */
    fun u(code: Int, message: String?) {
        (controller.keysetMasterKey as DialogHolder?)?.let { if (it.isShowing) it.dismiss() }
    }
}

/** The media's time as "yyyy:MM:dd:HH:mm:ss" in the default time zone (from its mtime, in seconds). */
val NasMedia.mediaTime: String
    get() = SimpleDateFormat("yyyy:MM:dd:HH:mm:ss", Locale.US).format(Date(mediaModifyTime * 1000L))

// ---- The NAS address race of a login (fetchNasFileList / checkRedirectAndFetch; authenticate runs
// the same kind of race).

/** kotlin.jvm.internal.Ref.ObjectRef: the winner of the race. */
typealias n94 = kotlin.jvm.internal.Ref.ObjectRef<Any?>

/** The login's strategy; [f] is its relay settings, handed to the address list. */
typealias du2 = LoginStrategy

/**
 * extraConfig passes through unchanged; ay5.w receives it as relay and does not read it.
 */
val LoginStrategy.f: ExtraConfigData?
    get() = extraConfig

/** coroutineScope: [d] runs the block in a child scope. */
object sv6 {
    /**
     * coroutineScope returns only after every child started in the block has finished. If one
     * child fails, it cancels the rest and rethrows that failure; otherwise it returns the block's
     * value.
     */
    suspend fun d(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}

/** One NAS address to try: its base URL and route priority (1 LAN / typed address, 2 WAN / DDNS). */
class f62(@JvmField val url: String, @JvmField val priority: Int)

/**
 * Two roles, picked by constructor: (context, entity) lists the entity's addresses ([w]); (24, controller,
 * context) is the uploader's read of a transport context's pending events (run in a transaction).
 */
class ay5 : (SQLiteDatabase) -> Any? {
    private val kind: Int
    private val first: Any?
    private val second: Any?

    constructor(context: Context, entity: NasLoginInfoEntity) {
        kind = 0
        first = context
        second = entity
    }

    constructor(kind: Int, owner: Any?, transportContext: Any?) {
        this.kind = kind
        first = owner
        second = transportContext
    }

    /**
     * The entity's addresses for route [type] (1: the saved ipUrl, typed host and LAN addresses;
     * 2: the WAN address and DDNS name; any other: all of them), as base URLs with the entity's
     * scheme and port. The relay settings are for the relay route and do not change the list.
     */
    @Suppress("UNUSED_PARAMETER")
    fun w(type: Int, relay: Any?): ArrayList<f62> {
        // The entity sits in second only when the (context, entity) constructor was used; the
        // kind-24 form holds a transport context there instead.
        val entity = second as NasLoginInfoEntity
        val https = entity.isUseHttps
        val scheme = if (https) "https" else "http"
        // The port is the first non-empty of entity.port, then the port field for the chosen
        // scheme, then the scheme default. For example, https with port "" and portHttps "8001"
        // gives 8001; with both empty it gives 443.
        val port = entity.port?.takeIf { it.isNotEmpty() }
            ?: (if (https) entity.portHttps else entity.portHttp)?.takeIf { it.isNotEmpty() }
            ?: if (https) "443" else "80"
        // LinkedHashMap keeps insertion order and ignores repeated URLs, so the returned list
        // starts with the priority-1 entries in the order they were added.
        val urls = LinkedHashMap<String, Int>()
        fun add(host: String?, priority: Int) {
            // Null or empty hosts are always skipped. For type 1 or 2, hosts of the other priority
            // are skipped too; any other type keeps both priorities.
            if (host.isNullOrEmpty() || (type == 1 || type == 2) && type != priority) return
            // IPv6 literals are put in square brackets, as URL syntax requires, before the port is
            // appended.
            val name = if (HostUtils.isIpv6Address(host)) "[$host]" else host
            val url = "$scheme://$name:$port/"
            // A URL that is already present keeps its first priority.
            if (!urls.containsKey(url)) urls[url] = priority
        }
        // ipUrl is used as stored, with a trailing slash added when missing, so it keeps its own
        // scheme and port instead of the entity's; it is left out for type 2.
        if (type != 2) entity.ipUrl?.takeIf { it.isNotEmpty() }?.let { urls[if (it.endsWith("/")) it else "$it/"] = 1 }
        add(entity.host, 1)
        for (ip in IpUtils.split(entity.ipArray)) add(ip, 1)
        add(entity.wanIp, 2)
        add(entity.ddns, 2)
        return ArrayList(urls.map { f62(it.key, it.value) })
    }

    override fun invoke(db: SQLiteDatabase): Any? {
        // Only a kind-24 instance may run as a database unit of work; any other kind throws
        // IllegalStateException here.
        check(kind == 24) { "ay5 kind $kind" }
        val context = second as ns
        val events = ArrayList<bs>()
        // A context row is matched by backend name and by priority stored as the t14 ordinal, so
        // the order of t14's constants has to stay in step with the rows already stored.
        val contextCursor = db.rawQuery(
            "SELECT _id FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(context.a, context.c.ordinal.toString())
        )
        // When no context row matches, the method returns the empty list at once and no events are
        // read.
        val contextId = contextCursor.use { if (it.moveToNext()) it.getLong(0) else return events }
        db.rawQuery(
            "SELECT _id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline FROM events WHERE context_id = ?",
            arrayOf(contextId.toString())
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // A null encoding column falls back to jh4.e0.
                val encoding = cursor.getString(4)?.let { md1(it) } ?: jh4.e0
                // A non-zero inline flag means the payload is stored in the events row; otherwise
                // it is joined from its event_payloads chunks.
                val payload = if (cursor.getInt(7) != 0) cursor.getBlob(5) else readPayload(db, id)
                val metadata = HashMap<String, String>()
                db.rawQuery("SELECT name, value FROM event_metadata WHERE event_id = ?", arrayOf(id.toString())).use {
                    while (it.moveToNext()) metadata[it.getString(0)] = it.getString(1)
                }
                // A null code column stays null rather than becoming 0.
                val code = if (cursor.isNull(6)) null else cursor.getInt(6)
                events.add(bs(id, context, pr(cursor.getString(1), code, ed1(encoding, payload), cursor.getLong(2), cursor.getLong(3), metadata)))
            }
        }
        return events
    }

    private fun readPayload(db: SQLiteDatabase, eventId: Long): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        // Chunks are appended in sequence_num order, so the payload is rejoined in the order it
        // was stored.
        db.query("event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(eventId.toString()), null, null, "sequence_num").use {
            while (it.moveToNext()) out.write(it.getBlob(0))
        }
        return out.toByteArray()
    }
}

/**
 * The address race of a login: every address of [addresses] is asked (act=identify) side by side;
 * the first that answers wins (kept in [winner] and returned), the others are cancelled. Null when
 * none answers.
 */
open class aq0(
    private val controller: LoginController,
    private val addresses: ArrayList<Any?>,
    private val winner: n94,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val entity = controller.nasLoginInfo
        val attempts = ArrayList<Deferred<LoginController.LoginAttempt>>()
        for (address in addresses) {
            val target = address as f62? ?: continue
            // Each address gets its own async child in the given scope, so all identify requests
            // run at once; null entries are skipped.
            attempts.add(scope.async {
                LoginController.LoginAttempt(target.url, target.priority, NasLoginClient(controller.context, entity).identify(target.url))
            })
        }
        // Each select waits for whichever remaining attempt finishes first. The loop ends on the
        // first ConnectionResultSuccess, or once every attempt has finished without one.
        while (winner.element == null && attempts.isNotEmpty()) {
            select<kotlin.Unit> {
                for (deferred in attempts.toList()) {
                    deferred.onAwait { attempt ->
                        attempts.remove(deferred)
                        // Any other result only removes its attempt, so that attempt is not
                        // awaited again. A success is stored in the shared ref, which the caller
                        // also sees, and all slower attempts are cancelled.
                        if (attempt.result is ConnectionResultSuccess) {
                            winner.element = attempt
                            attempts.forEach { it.cancel() }
                            attempts.clear()
                        }
                    }
                }
            }
        }
        // Returns whatever the ref holds: the first success, or null when no attempt succeeded.
        return winner.element
    }
}

/** The same race after a redirect changed the entity's scheme and port (checkRedirectAndFetch). */
class dq0(controller: LoginController, addresses: ArrayList<Any?>, winner: n94, completion: Continuation<*>?) :
    aq0(controller, addresses, winner, completion)

// ---- WorkManager's WorkerWrapper.Builder constructor.

typealias qp0 = androidx.work.Configuration
typealias bz3 = androidx.work.impl.foreground.ForegroundProcessor
typealias jo5 = androidx.work.WorkerParameters.RuntimeExtras

// ---- CameraX's StreamSpec builder (build()).

typealias ga1 = androidx.camera.core.DynamicRange
typealias op0 = androidx.camera.core.impl.Config

/** StreamSpec. */
data class gs(
    val resolution: Size,
    val originalConfiguredResolution: Size,
    val dynamicRange: androidx.camera.core.DynamicRange,
    val sessionType: Int,
    val expectedFrameRateRange: Range<*>,
    val implementationOptions: androidx.camera.core.impl.Config?,
    val zslDisabled: Boolean,
)
